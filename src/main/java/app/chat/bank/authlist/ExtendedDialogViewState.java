/*
 * Queues and forwards calls on an ExtendedDialogView, adding the sign and title setters to the
 * dialog calls. Each method hands a new command to viewCommands.beforeApply before checking
 * hasNotView, so the command's strategy decides whether a call made while detached is kept. If
 * views are attached, each gets the call and viewCommands.afterApply follows. AddToEndStrategy
 * commands replay through apply, in call order, to views attached later, while the toast and
 * error-code commands use SkipStrategy and are not kept.
 */
package app.chat.bank.authlist;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ExtendedDialogViewState extends MvpViewState<ExtendedDialogView> implements ExtendedDialogView {


    @Override
    public void closeDialog() {
        CloseDialogCommand command = new CloseDialogCommand();
        // Placed before the attached-view check so closeDialog is queued even with no view
        // attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets closeDialog, not only one.
        for (ExtendedDialogView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTextSign(String text) {
        // Sign text accumulates: calls with "x" then "y" queue two commands, and a view attached
        // afterwards gets setTextSign("x") then setTextSign("y"), ending on "y".
        SetTextSignCommand command = new SetTextSignCommand(text);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply; the recorded command is the only trace of the call.
        if (hasNotView()) {
            return;
        }

        for (ExtendedDialogView view : views) {
            view.setTextSign(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        // Message ids are appended with AddToEndStrategy and replayed in the order they were sent.
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExtendedDialogView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String messageText) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(messageText);
        // With SkipStrategy the queue is left alone, so a toast sent with no view attached is
        // dropped.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExtendedDialogView view : views) {
            view.showToastMessage(messageText);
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

        for (ExtendedDialogView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Each value is appended, never replaced, so every visibility change made while detached
        // replays in order.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExtendedDialogView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTextTitle(String text) {
        // Same accumulation as setTextSign, kept in a separate command type, so sign and title
        // calls replay interleaved in the order they were made.
        SetTextTitleCommand command = new SetTextTitleCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ExtendedDialogView view : views) {
            view.setTextTitle(text);
        }

        viewCommands.afterApply(command);
    }


    public class ShowMessageCommand extends ViewCommand<ExtendedDialogView>{
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.showMessage(messageId);
        }
    }


    public class ShowToastMessageCommand extends ViewCommand<ExtendedDialogView>{
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.showToastMessage(message);
        }
    }


    public class StartAuthorizationCommand extends ViewCommand<ExtendedDialogView> {

        StartAuthorizationCommand() {
            // Argument-less, yet one instance is queued per call, so two calls while detached give
            // two startAuthorization calls later.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.startAuthorization();
        }
    }


    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ExtendedDialogView>{
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }


    public class CloseDialogCommand extends ViewCommand<ExtendedDialogView>{

        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.closeDialog();
        }
    }


    /**
     * The field text holds the argument until apply replays it.
     */
    public class SetTextSignCommand extends ViewCommand<ExtendedDialogView>{
        public final String text;

        SetTextSignCommand(String text) {
            super("setTextSign", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.setTextSign(text);
        }
    }


    /**
     * The argument arrives as text and is kept in title; apply passes it back unchanged.
     */
    public class SetTextTitleCommand extends ViewCommand<ExtendedDialogView>{
        public final String title;

        SetTextTitleCommand(String text) {
            super("setTextTitle", AddToEndStrategy.class);
            this.title = text;
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.setTextTitle(title);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // Error codes share the toast's SkipStrategy, so a late view never receives them.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ExtendedDialogView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<ExtendedDialogView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ExtendedDialogView view) {
            view.showErrorCode(errorCode);
        }
    }
}
