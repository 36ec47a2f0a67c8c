/*
 * Records calls made on a ListView as commands and forwards them to the views attached when each
 * call happens. Each method queues its command through viewCommands.beforeApply and stops if
 * hasNotView is true; otherwise it calls the method on every view in views and ends with
 * viewCommands.afterApply. Adapter, title, message, progress, authorization and close commands use
 * AddToEndStrategy and are replayed in order to a view that attaches later. Toast and error-code
 * commands use SkipStrategy and are not kept.
 */
package app.chat.bank.authlist;

import androidx.recyclerview.widget.RecyclerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ListViewState extends MvpViewState<ListView> implements ListView {

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        // Queued before the check below, so an adapter set while detached still reaches the next
        // view through SetAdapterCommand.apply.
        viewCommands.beforeApply(command);

        // With no view attached, only the queued command remains; afterApply is not called.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the adapter directly; with two attached, both get the same
        // adapter object.
        for (ListView view : views) {
            view.setAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ListView view : views) {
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

        for (ListView view : views) {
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

        for (ListView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Recording comes first here too, so visibility changes made while detached are not lost.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ListView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTextTitle(String text) {
        // Title calls add up: "A" then "B" queue two commands, and a later view ends on "B" after
        // receiving both.
        SetTextTitleCommand command = new SetTextTitleCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ListView view : views) {
            view.setTextTitle(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The queue keeps this adapter reference for as long as the command stays in it; replay passes
     * the same object, not a new one.
     */
    public class SetAdapterCommand extends ViewCommand<ListView>{
        public final RecyclerView.Adapter adapter;

        SetAdapterCommand(RecyclerView.Adapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ListView view) {
            view.setAdapter(adapter);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ListView>{
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // Message ids are appended, one per call, and replayed in call order.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ListView view) {
            view.showMessage(messageId);
        }
    }


    public class ShowToastMessageCommand extends ViewCommand<ListView>{
        public final String message;

        ShowToastMessageCommand(String message) {
            // SkipStrategy stores nothing, so this toast only reaches views attached at call time.
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ListView view) {
            view.showToastMessage(message);
        }
    }


    public class StartAuthorizationCommand extends ViewCommand<ListView> {

        StartAuthorizationCommand() {
            // No fields; each startAuthorization call still queues its own instance, so two calls
            // replay twice.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ListView view) {
            view.startAuthorization();
        }
    }


    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ListView>{
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            // Visibility values are all kept: 1 then 2 replays as 1 then 2.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ListView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    public class SetTextTitleCommand extends ViewCommand<ListView>{
        public final String title;

        SetTextTitleCommand(String text) {
            super("setTextTitle", AddToEndStrategy.class);
            this.title = text;
        }

        @Override
        public void apply(ListView view) {
            view.setTextTitle(title);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<ListView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // Uses SkipStrategy like the toast, so a late view never sees this error code.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ListView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void closeDialog() {
        // closeDialog is queued with AddToEndStrategy, so after setAdapter and closeDialog while
        // detached, a new view receives setAdapter first and closeDialog second.
        CloseDialogCommand command = new CloseDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListView view : views) {
            view.closeDialog();
        }
        viewCommands.afterApply(command);
    }

    public class CloseDialogCommand extends ViewCommand<ListView> {

        CloseDialogCommand() {
            super("closeDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(ListView view) {
            view.closeDialog();
        }
    }
}
