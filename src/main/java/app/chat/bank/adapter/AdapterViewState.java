/*
 * Records every AccountsView call as a Moxy command and forwards it to each currently attached
 * view. Each public method builds a command and hands it to viewCommands.beforeApply, so the
 * command's strategy can queue or drop it. The method then delivers the call directly to every
 * entry in views and finally runs afterApply. AddToEndStrategy commands stay queued and are
 * replayed in call order to views that attach later. SkipStrategy commands reach only the views
 * attached at the moment of the call.
 */
package app.chat.bank.adapter;

import app.chat.bank.adapters.AccountsAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for AccountsView. Commands are queued by their strategy and replayed to views
 * that attach later.
 */
public class AdapterViewState extends MvpViewState<AccountsView> implements AccountsView {

    @Override
    public void showMessage(int resId) {
        ShowMessageCommand command = new ShowMessageCommand(resId);
        // beforeApply must run before the hasNotView check so that AddToEnd commands are queued
        // even while no view is attached; checking first would lose calls made between detach and
        // reattach.
        viewCommands.beforeApply(command);

        // With no view attached the method returns after queueing; two showMessage calls made
        // while detached are both kept and reach the next attached view in that order.
        if (hasNotView()) {
            return;
        }

        for (AccountsView adapterView : views) {
            adapterView.showMessage(resId);
        }

        // Reached only when at least one view received the call directly.
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        // Toasts use SkipStrategy, so a toast requested while no view is attached is dropped and
        // never shown later.
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountsView adapterView : views) {
            adapterView.showToastMessage(text);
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

        for (AccountsView adapterView : views) {
            adapterView.startAuthorization();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountsView adapterView : views) {
            adapterView.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAdapter(AccountsAdapter adapter) {
        // Each call appends another SetAdapterCommand, so a view attaching later receives every
        // adapter set so far, in order, with the latest applied last.
        SetAdapterCommand command = new SetAdapterCommand(adapter);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountsView adapterView : views) {
            adapterView.setAdapter(adapter);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<AccountsView> {

        public final int messageId;

        ShowMessageCommand(int resId) {
            // The tag matches the view method name; the strategy class decides whether this
            // command is kept for replay.
            super("showMessage", AddToEndStrategy.class);
            messageId = resId;
        }

        @Override
        public void apply(AccountsView adapterView) {
            adapterView.showMessage(messageId);
        }
    }

    /**
     * Carries no data; each view that attaches later gets startAuthorization called again from the
     * queue.
     */
    public class StartAuthorizationCommand extends ViewCommand<AccountsView> {

        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountsView adapterView) {
            adapterView.startAuthorization();
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AccountsView> {

        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountsView adapterView) {
            adapterView.setProgressLayoutVisibility(visibility);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<AccountsView> {

        public final String message;

        ShowToastMessageCommand(String text) {
            super("showToastMessage", SkipStrategy.class);
            message = text;
        }

        @Override
        public void apply(AccountsView adapterView) {
            adapterView.showToastMessage(message);
        }
    }

    public class SetAdapterCommand extends ViewCommand<AccountsView> {

        /**
         * The adapter reference is held for as long as this command stays in the queue.
         */
        public final AccountsAdapter adapter;

        SetAdapterCommand(AccountsAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(AccountsView adapterView) {
            adapterView.setAdapter(adapter);
        }
    }

    /**
     * Error codes use SkipStrategy, so they reach only views attached at call time.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AccountsView adapterView : views) {
            adapterView.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<AccountsView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AccountsView mvpView) {
            mvpView.showErrorCode(errorCode);
        }
    }
}
