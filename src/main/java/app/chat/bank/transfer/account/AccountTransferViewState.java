/*
 * Records and forwards every AccountTransferView call through Moxy's view state. Each method wraps
 * its arguments in an inner command and passes it to viewCommands.beforeApply, where the command's
 * strategy can keep or ignore it. It then calls the same method on every attached view and
 * finishes with afterApply. Commands built with AddToEndStrategy stay in the queue and are
 * replayed to any view that attaches later, while SkipStrategy commands reach only views attached
 * at the moment of the call. The views collection and the viewCommands queue come from
 * MvpViewState and are shared by all methods.
 */
package app.chat.bank.transfer.account;

import java.util.Iterator;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AccountTransferViewState extends MvpViewState<AccountTransferView> implements AccountTransferView {
    @Override
    public void setNextButtonEnable(boolean enable) {
        // Built with AddToEndStrategy, so beforeApply keeps it even with no view attached. Calling
        // false and then true while detached queues both, and a view that attaches later gets them
        // replayed in that order and ends with the button enabled.
        AccountTransferViewState.SetNextButtonEnableCommand command = new AccountTransferViewState.SetNextButtonEnableCommand(enable);
        this.viewCommands.beforeApply(command);
        // This check has to stay after beforeApply: returning first would drop the command instead
        // of keeping it for replay, and on this path afterApply is never reached.
        if (this.hasNotView()) {
            return;
        }

        // Views already attached get the call directly here; the queued copy is only replayed to
        // views that attach afterwards.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView)iterator.next();
            view.setNextButtonEnable(enable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int resId) {
        // resId is forwarded untouched; under AddToEndStrategy each message called while detached
        // is shown again, in order, on each view that attaches later.
        AccountTransferViewState.ShowMessageCommand command = new AccountTransferViewState.ShowMessageCommand(resId);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView) iterator.next();
            view.showMessage(resId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startTransferClientAccountFromActivity() {
        // SkipStrategy command: beforeApply does not keep it, so when no view is attached the call
        // is simply lost and no later view receives it.
        AccountTransferViewState.StartTransferClientAccountFromActivityCommand command = new AccountTransferViewState.StartTransferClientAccountFromActivityCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView)iterator.next();
            view.startTransferClientAccountFromActivity();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String message) {
        // Toasts also use SkipStrategy: one sent while no view is attached is never shown, and one
        // already shown is not repeated when a view attaches again.
        AccountTransferViewState.ShowToastMessageCommand command = new AccountTransferViewState.ShowToastMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView)iterator.next();
            view.showToastMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void startAuthorization() {
        // Unlike startTransferClientAccountFromActivity, this command is queued with
        // AddToEndStrategy, so a view attaching later also receives startAuthorization on replay.
        AccountTransferViewState.StartAuthorizationCommand command = new AccountTransferViewState.StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView)iterator.next();
            view.startAuthorization();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        // The command stores the builder reference, not a copy of its contents; replay hands that
        // same object to the view, so changes made to the builder after this call are visible at
        // replay time.
        AccountTransferViewState.SetAccountToBuilderCommand command = new AccountTransferViewState.SetAccountToBuilderCommand(builder);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView)iterator.next();
            view.setAccountToBuilder(builder);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        // visibility is an int passed through as is. Every call is queued, so a late view replays
        // the values in order and is left with the last one: calls with 0 and then 8 leave it with
        // 8.
        AccountTransferViewState.SetProgressLayoutVisibilityCommand command = new AccountTransferViewState.SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView)iterator.next();
            view.setProgressLayoutVisibility(visibility);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setAccountEditText(String text) {
        // text is only stored and forwarded, so any string, null included, goes through unchanged;
        // a late view is given each queued value in turn and ends with the last.
        AccountTransferViewState.SetAccountEditTextCommand command = new AccountTransferViewState.SetAccountEditTextCommand(text);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            AccountTransferView view = (AccountTransferView)iterator.next();
            view.setAccountEditText(text);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Each command class is inner rather than static, so every instance keeps a reference to this
     * view state; the constructors are package-private and the matching method above creates them.
     */
    public class StartTransferClientAccountFromActivityCommand extends ViewCommand<AccountTransferView> {
        StartTransferClientAccountFromActivityCommand() {
            // The tag is the method name; the strategy class passed with it decides whether
            // viewCommands keeps the command.
            super("startTransferClientAccountFromActivity", SkipStrategy.class);
        }

        @Override
        public void apply(AccountTransferView view) {
            view.startTransferClientAccountFromActivity();
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<AccountTransferView> {
        public final String message;

        ShowToastMessageCommand(String message) {
            super("showToastMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountTransferView view) {
            view.showToastMessage(this.message);
        }
    }

    public class StartAuthorizationCommand extends ViewCommand<AccountTransferView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountTransferView view) {
            view.startAuthorization();
        }
    }

    public class SetAccountToBuilderCommand extends ViewCommand<AccountTransferView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountToBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountToBuilder", AddToEndStrategy.class);
            this.builder = builder;
        }

        @Override
        public void apply(AccountTransferView view) {
            // apply is the replay path: when a view attaches later, the queue calls it with the
            // stored builder, while views attached at call time were already served by
            // setAccountToBuilder.
            view.setAccountToBuilder(this.builder);
        }
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AccountTransferView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountTransferView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    public class SetAccountEditTextCommand extends ViewCommand<AccountTransferView> {
        public final String text;

        SetAccountEditTextCommand(String text) {
            super("setAccountEditText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AccountTransferView view) {
            view.setAccountEditText(this.text);
        }
    }

    public class SetNextButtonEnableCommand extends ViewCommand<AccountTransferView> {
        public final boolean enabled;

        SetNextButtonEnableCommand(boolean enabled) {
            super("setNextButtonEnable", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AccountTransferView view) {
            view.setNextButtonEnable(this.enabled);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AccountTransferView> {
        /**
         * Despite its name, the field holds the int resource id given to showMessage.
         */
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountTransferView view) {
            view.showMessage(this.message);
        }
    }

    /**
     * Errors use SkipStrategy, so an error code sent while no view is attached is lost rather than
     * shown on the next attach.
     */
    public class ShowErrorCodeCommand extends ViewCommand<AccountTransferView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AccountTransferView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Same record-then-forward order as the other methods, written with an enhanced for loop
        // over views instead of an explicit iterator.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountTransferView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
