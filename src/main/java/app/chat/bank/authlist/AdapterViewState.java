/*
 * Keeps a replayable record of the calls made on a ChoiceFolderView and passes each call on to the
 * views attached at that moment. Every public method wraps its arguments in one of the inner
 * command classes and gives it to viewCommands.beforeApply. It returns early when hasNotView
 * reports no attached view; otherwise it calls the same method on each entry of views and then
 * calls viewCommands.afterApply. Commands that the strategy keeps are later run through apply on a
 * view that attaches afterwards.
 */
package app.chat.bank.authlist;

import androidx.recyclerview.widget.RecyclerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Same queue-then-forward pattern for ChoiceFolderView, adding setAdapter to the BankView calls.
 */
public class AdapterViewState extends MvpViewState<ChoiceFolderView> implements ChoiceFolderView {

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        // Recording happens before the hasNotView check, so with AddToEndStrategy the adapter is
        // queued even while no view is attached and reaches the next view through
        // SetAdapterCommand.apply.
        viewCommands.beforeApply(command);

        // On the early return the command stays recorded, but afterApply is not called.
        if (hasNotView()) {
            return;
        }

        // Views already attached get the call directly rather than through the command's apply.
        for (ChoiceFolderView view : views) {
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

        for (ChoiceFolderView view : views) {
            view.showMessage(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String messageText) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(messageText);
        // SkipStrategy does not store the command, so a toast sent while no view is attached is
        // lost and a view attached later never sees it.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChoiceFolderView view : views) {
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

        for (ChoiceFolderView view : views) {
            view.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // Each call appends another entry: values 1 then 2 leave two commands, and a view attached
        // later gets setProgressLayoutVisibility(1) then setProgressLayoutVisibility(2), ending on
        // 2.
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChoiceFolderView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps a reference to the adapter for as long as the command sits in the queue; apply hands
     * that same object to each view it is replayed on.
     */
    public class SetAdapterCommand extends ViewCommand<ChoiceFolderView>{
        public final RecyclerView.Adapter adapter;

        SetAdapterCommand(RecyclerView.Adapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(ChoiceFolderView view) {
            view.setAdapter(adapter);
        }
    }

    public class ShowMessageCommand extends ViewCommand<ChoiceFolderView>{
        public final int messageId;

        ShowMessageCommand(int messageId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(ChoiceFolderView view) {
            view.showMessage(messageId);
        }
    }


    public class ShowToastMessageCommand extends ViewCommand<ChoiceFolderView>{
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChoiceFolderView view) {
            view.showToastMessage(message);
        }
    }


    /**
     * Carries no data, yet every startAuthorization call queues its own instance, so two calls
     * while detached mean two startAuthorization calls on the next view.
     */
    public class StartAuthorizationCommand extends ViewCommand<ChoiceFolderView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChoiceFolderView view) {
            view.startAuthorization();
        }
    }


    public class SetProgressLayoutVisibilityCommand extends ViewCommand<ChoiceFolderView>{
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(ChoiceFolderView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // Error codes follow the toast rule: SkipStrategy keeps nothing, so only views attached at
        // call time are told.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChoiceFolderView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<ChoiceFolderView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ChoiceFolderView view) {
            view.showErrorCode(errorCode);
        }
    }
}
