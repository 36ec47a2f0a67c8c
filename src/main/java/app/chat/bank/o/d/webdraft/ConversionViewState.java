/*
 * Records each display call a presenter makes on an AccountSelectorView screen and forwards it to
 * the views currently attached, using the Moxy view-state pattern. Each interface method wraps its
 * arguments in a matching ViewCommand and passes it to viewCommands.beforeApply so the command's
 * strategy can queue it. It then calls the same method on every attached view and finishes with
 * afterApply. Most commands use AddToEndStrategy, so they stay queued and are replayed in call
 * order to a view that attaches later. The toast and error-code commands use SkipStrategy and
 * reach only views attached at call time, and each command's apply re-invokes the view method with
 * its stored arguments.
 */
package app.chat.bank.o.d.webdraft;

import android.text.SpannableString;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Serves as the AccountSelectorView a presenter calls. Every forwarding method below shares two
 * inherited pieces of state: the views set of attached views and the viewCommands queue that
 * replays commands to views attaching later.
 */
public class ConversionViewState extends MvpViewState<AccountSelectorView> implements AccountSelectorView {

    /**
     * Non-static inner class, so each command also holds a reference to this view state. The
     * amount string is stored as passed and handed back unchanged whenever the queue replays it.
     */
    public class SetAmountToCommand extends ViewCommand<AccountSelectorView> {
        public final String amountTo;

        SetAmountToCommand(String amountTo) {
            // AddToEndStrategy adds an entry per call rather than replacing earlier ones. If
            // setAmountTo("10") and then setAmountTo("25") are called while no view is attached,
            // both are replayed in that order and the view ends showing "25".
            super("setAmountTo", AddToEndStrategy.class);

            this.amountTo = amountTo;
        }

        @Override
        public void apply(AccountSelectorView view) {
            // Runs only when the queue replays this command to a view; the live path in
            // setAmountTo calls the view method directly instead.
            view.setAmountTo(amountTo);
        }
    }

    public class SetAmountFromCommand extends ViewCommand<AccountSelectorView> {
        public final String amountFrom;

        SetAmountFromCommand(String amountFrom) {
            // Queued independently of the to-amount command, so a reattaching view receives the
            // from and to amounts interleaved exactly as the presenter set them.
            super("setAmountFrom", AddToEndStrategy.class);

            this.amountFrom = amountFrom;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setAmountFrom(amountFrom);
        }
    }

    public class SetCurrencyFromCommand extends ViewCommand<AccountSelectorView> {
        public final String currencyFrom;

        SetCurrencyFromCommand(String currencyFrom) {
            // A null currency string is stored and replayed as null; nothing here checks it.
            super("setCurrencyFrom", AddToEndStrategy.class);

            this.currencyFrom = currencyFrom;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setCurrencyFrom(currencyFrom);
        }
    }

    public class SetCurrencyToCommand extends ViewCommand<AccountSelectorView> {
        public final String currencyTo;

        SetCurrencyToCommand(String currencyTo) {
            super("setCurrencyTo", AddToEndStrategy.class);

            this.currencyTo = currencyTo;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setCurrencyTo(currencyTo);
        }
    }

    public class SetButtonTransferEnableCommand extends ViewCommand<AccountSelectorView> {
        public final boolean enabled;

        SetButtonTransferEnableCommand(boolean enabled) {
            // With AddToEndStrategy, the sequence false, true, false made while detached replays
            // all three calls and leaves the button disabled, matching the last call.
            super("setButtonTransferEnable", AddToEndStrategy.class);

            this.enabled = enabled;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setButtonTransferEnable(enabled);
        }
    }

    @Override
    public void setButtonTransferEnable(boolean enabled) {
        SetButtonTransferEnableCommand command = new SetButtonTransferEnableCommand(enabled);
        // Has to come before the view check so the strategy can queue the command even when
        // nothing is attached. Skipping it would lose the state for the next view to attach.
        viewCommands.beforeApply(command);
        // No attached view: return without forwarding and without afterApply, leaving the queued
        // command for replay on attach.
        if (hasNotView()) {
            return;
        }
        // Forwards straight to each attached view instead of through command.apply; both reach the
        // same view method with the same value.
        for (AccountSelectorView view : views) {
            view.setButtonTransferEnable(enabled);
        }
        // Post-delivery hook for the strategy. AddToEndStrategy leaves the command queued here, so
        // it is still replayed to a new view that attaches afterwards.
        viewCommands.afterApply(command);
    }

    public class SetEditCurrencyToVisibilityCommand extends ViewCommand<AccountSelectorView> {
        /**
         * Plain int handed to the view unchanged. No range check is done here, so any int is
         * queued and replayed.
         */
        public final int visibility;

        SetEditCurrencyToVisibilityCommand(int visibility) {
            super("setEditCurrencyToVisibility", AddToEndStrategy.class);

            this.visibility = visibility;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setEditCurrencyToVisibility(visibility);
        }
    }

    @Override
    public void setEditCurrencyToVisibility(int visibility) {
        SetEditCurrencyToVisibilityCommand command = new SetEditCurrencyToVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setEditCurrencyToVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    public class SetAccountToCommand extends ViewCommand<AccountSelectorView> {
        /**
         * Stores the caller's Account reference, not a copy, so changes made to that object after
         * the call are what a later replay delivers.
         */
        public final Account account;

        SetAccountToCommand(Account account) {
            super("setAccountTo", AddToEndStrategy.class);

            this.account = account;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setAccountTo(account);
        }
    }

    public class SetAccountFromCommand extends ViewCommand<AccountSelectorView> {
        /**
         * Kept apart from the destination account command, so replay restores source and
         * destination in the order they were set.
         */
        public final Account account;

        SetAccountFromCommand(Account account) {
            super("setAccountFrom", AddToEndStrategy.class);

            this.account = account;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setAccountFrom(account);
        }
    }

    public class SetAccountToBuilderCommand extends ViewCommand<AccountSelectorView> {
        /**
         * Holds the same AccountSelectorLayout.Builder instance that was passed in; every view
         * that receives the replay is given that one instance.
         */
        public final AccountSelectorLayout.Builder builder;

        SetAccountToBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountToBuilder", AddToEndStrategy.class);

            this.builder = builder;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setAccountToBuilder(builder);
        }
    }

    public class SetAccountFromBuilderCommand extends ViewCommand<AccountSelectorView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);

            this.builder = builder;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setAccountFromBuilder(builder);
        }
    }

    /**
     * AddToEndStrategy keeps every request. An error dialog asked for while no view is attached
     * appears when one attaches, and three failed attempts made meanwhile give three
     * showErrorDialog calls on replay.
     */
    public class ShowErrorDialogCommand extends ViewCommand<AccountSelectorView> {
        public final String title;
        /**
         * The SpannableString is held by reference together with the two plain strings, so replay
         * shows the message object as it stands at that time.
         */
        public final SpannableString message;
        public final String buttonText;

        ShowErrorDialogCommand(String title, SpannableString message, String buttonText) {
            super("showErrorDialog", AddToEndStrategy.class);

            this.title = title;
            this.message = message;
            this.buttonText = buttonText;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.showErrorDialog(title, message, buttonText);
        }
    }

    public class ShowToastTextCommand extends ViewCommand<AccountSelectorView> {
        public final String text;

        ShowToastTextCommand(String text) {
            // SkipStrategy never stores the command. A toast requested while no view is attached
            // is dropped, and later attaches do not see it.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.showToastMessage(text);
        }
    }

    public class SetRateTextCommand extends ViewCommand<AccountSelectorView> {
        public final String rate;

        SetRateTextCommand(String rate) {
            // Every rate update is queued, so a view attaching after several updates sees each
            // rate in turn before the latest.
            super("setRateText", AddToEndStrategy.class);
            this.rate = rate;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setRateText(rate);
        }
    }

    @Override
    public void setRateText(String rate) {
        SetRateTextCommand command = new SetRateTextCommand(rate);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setRateText(rate);
        }
        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<AccountSelectorView> {
        /**
         * The int is forwarded as is; looking it up is left to the view.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.showMessage(messageResId);
        }
    }

    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.showMessage(messageResId);
        }
        viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<AccountSelectorView> {
        /**
         * Carries no arguments. Being AddToEnd, it remains queued after delivery and forms part of
         * what a newly attached view is replayed.
         */
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.startAuthorization();
        }
        viewCommands.afterApply(command);
    }


    public class SetProgressVisibilityCommand extends ViewCommand<AccountSelectorView> {
        public final int visibility;

        SetProgressVisibilityCommand(int visibility) {
            // The tag is the view method name, setProgressLayoutVisibility, not the class name.
            // Calls with a value a and then b made while detached are replayed as a then b.
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.setProgressLayoutVisibility(visibility);
        }
    }

    public class StartActionConfirmDialogCommand extends ViewCommand<AccountSelectorView> {
        StartActionConfirmDialogCommand() {
            // Queued like the rest, so a confirm dialog asked for with no view attached is opened
            // when a view attaches.
            super("startActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.startActionConfirmDialog();
        }
    }

    public class StartOperationResultActivityCommand extends ViewCommand<AccountSelectorView>{
        StartOperationResultActivityCommand() {
            // Also AddToEndStrategy, so the result screen request survives a period with no
            // attached view and is replayed on attach.
            super("startOperationResultActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.startOperationResultActivity();
        }
    }

    @Override
    public void setCurrencyTo(String currencyTo) {
        // The currency setters follow the same order as every other forwarding method: queue
        // first, stop if detached, forward, then afterApply.
        SetCurrencyToCommand command = new SetCurrencyToCommand(currencyTo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setCurrencyTo(currencyTo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCurrencyFrom(String currencyFrom) {
        SetCurrencyFromCommand command = new SetCurrencyFromCommand(currencyFrom);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setCurrencyFrom(currencyFrom);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String title, SpannableString message, String buttonText) {
        // All three dialog arguments go into one command, so title, message and button text are
        // always replayed together.
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(title, message, buttonText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.showErrorDialog(title, message, buttonText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountFrom(Account accountFrom) {
        SetAccountFromCommand command = new SetAccountFromCommand(accountFrom);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setAccountFrom(accountFrom);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastTextCommand command = new ShowToastTextCommand(text);
        // beforeApply still runs, but under SkipStrategy it does not keep the command, so with no
        // view the early return below discards the toast.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.showToastMessage(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountTo(Account accountTo) {
        SetAccountToCommand command = new SetAccountToCommand(accountTo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setAccountTo(accountTo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder builder) {
        SetAccountFromBuilderCommand command = new SetAccountFromBuilderCommand(builder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setAccountFromBuilder(builder);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder builder) {
        SetAccountToBuilderCommand command = new SetAccountToBuilderCommand(builder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setAccountToBuilder(builder);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressVisibilityCommand command = new SetProgressVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setProgressLayoutVisibility(visibility);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startActionConfirmDialog() {
        // Delivered directly to attached views or, if none are attached, left in the queue for the
        // next one; the command stays queued either way.
        StartActionConfirmDialogCommand command = new StartActionConfirmDialogCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.startActionConfirmDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void startOperationResultActivity() {
        StartOperationResultActivityCommand command = new StartOperationResultActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.startOperationResultActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAmountTo(String amountTo) {
        // The to-amount and from-amount setters are independent: setting one never clears the
        // other's queued entries.
        SetAmountToCommand command = new SetAmountToCommand(amountTo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setAmountTo(amountTo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAmountFrom(String amountFrom) {
        SetAmountFromCommand command = new SetAmountFromCommand(amountFrom);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.setAmountFrom(amountFrom);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<AccountSelectorView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // SkipStrategy: an error code raised while no view is attached is not kept, so a view
            // attaching later shows nothing for it.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AccountSelectorView view) {
            view.showErrorCode(errorCode);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        // Under SkipStrategy this call leaves the queue unchanged; only the loop below delivers
        // the code.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectorView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }
}
