/*
 * Buffers and forwards calls on a ConfirmDialogView: each method hands a command to viewCommands,
 * then, if any view is attached, calls the same method on every one of them and calls afterApply.
 * Commands built with AddToEndStrategy are kept in call order and replayed through apply to a view
 * that attaches later. The toast and error-code commands use SkipStrategy and reach only views
 * present at call time. The inner classes exist to carry each call's argument into that replay.
 */
package app.chat.bank.authlist;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ConfirmDialogViewState extends MvpViewState<ConfirmDialogView> implements ConfirmDialogView {

    @Override
    public void closeDialog() {
        // closeDialog is queued like any other AddToEndStrategy command: after
        // showActionConfirmDialog and then closeDialog while detached, a new view receives both
        // calls in that order.
        CloseDialogCommand command = new CloseDialogCommand();
        // This must stay ahead of the hasNotView check; moved below it, calls made while detached
        // would never be recorded.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmDialogView view : views) {
            view.closeDialog();
        }

        // Reached only when at least one view received the call.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        // Queued with AddToEndStrategy, unlike the toast below, so message ids sent while detached
        // are still passed to the next view.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmDialogView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String messageText) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(messageText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmDialogView view : views) {
            view.showToastMessage(messageText);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showActionConfirmDialog() {
        // No deduplication happens here: two calls while detached queue two commands, and the next
        // view gets showActionConfirmDialog twice.
        ShowActionConfirmDialogCommand command = new ShowActionConfirmDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmDialogView view : views) {
            view.showActionConfirmDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmDialogView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Every value is queued; with calls of 1 then 2, a later view receives both, in that
        // order.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ConfirmDialogView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTextTitle(String text) {
        // Titles accumulate rather than replace: calls with "A" then "B" are replayed as
        // setTextTitle("A") then setTextTitle("B"), so a late view ends with "B".
        SetTextTitleCommand command = new SetTextTitleCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Iterates over all attached views, so with two attached, both get the same title.
        for (ConfirmDialogView view : views) {
            view.setTextTitle(text);
        }

        viewCommands.afterApply(command);
    }


    public class ShowMessageCommand extends ViewCommand<ConfirmDialogView>{
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.showMessage(messageId);
        }
    }


    public class ShowToastMessageCommand extends ViewCommand<ConfirmDialogView>{
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy leaves the queue untouched, so this toast is never replayed.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.showToastMessage(message);
        }
    }


    public class StartAuthorizationCommand extends ViewCommand<ConfirmDialogView> {

        StartAuthorizationCommand() {
            // The command has no fields; its tag string only labels it for the strategy, which for
            // AddToEndStrategy simply appends.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.startAuthorization();
        }
    }


    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ConfirmDialogView>{
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }


    public class CloseDialogCommand extends ViewCommand<ConfirmDialogView>{

        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.closeDialog();
        }
    }


    public class ShowActionConfirmDialogCommand extends ViewCommand<ConfirmDialogView>{

        ShowActionConfirmDialogCommand() {
            super("showActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.showActionConfirmDialog();
        }
    }


    /**
     * The constructor's text argument is stored as title and passed back unchanged by apply.
     */
    public class SetTextTitleCommand extends ViewCommand<ConfirmDialogView>{
        public final String title;

        SetTextTitleCommand(String text) {
            super("setTextTitle", AddToEndStrategy.class);
            this.title = text;
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.setTextTitle(title);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // Recorded through SkipStrategy like the toast, so a code sent while no view is attached
        // goes nowhere.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConfirmDialogView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<ConfirmDialogView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ConfirmDialogView view) {
            view.showErrorCode(errorCode);
        }
    }
}
