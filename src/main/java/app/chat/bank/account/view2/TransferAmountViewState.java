/*
 * Records the calls a presenter makes on the transfer-amount screen and passes them on to the
 * TransferAmountView instances that are attached, so that a view attaching later can be brought up
 * to date. Each public method wraps its arguments in a matching inner command and hands it to the
 * inherited viewCommands queue through beforeApply. Only when at least one view is attached does
 * it call the same method on every attached view and then run afterApply. When a view attaches,
 * Moxy replays the queued commands by calling each command's apply on that view, so the command
 * fields hold exactly the values the presenter passed. Most commands use AddToEndStrategy and pile
 * up in the queue; showToastMessage uses SkipStrategy, and showErrorCode does not go through the
 * queue at all.
 */
package app.chat.bank.account.view2;

import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Extends MvpViewState to get the views set of attached views and the viewCommands queue that
 * every method below shares. Implementing TransferAmountView lets the presenter call this object
 * exactly as it would call a real view.
 */
public class TransferAmountViewState extends MvpViewState<TransferAmountView> implements TransferAmountView {
        // Skipped commands are never queued, so the call goes straight to the attached views.
        @Override
        public void showErrorCode(int errorCode) {
                // When no view is attached this loop does nothing and the error code is lost,
                // because nothing was stored for a view that attaches afterwards.
                for (TransferAmountView view : views) {
                        view.showErrorCode(errorCode);
                }
        }

    /**
     * AddToEndStrategy keeps every call, so calling with false and then true leaves two commands
     * queued. A view that attaches later has false applied first and then true, which leaves the
     * button enabled.
     */
    public class SetButtonTransferEnableCommand extends ViewCommand<TransferAmountView> {
        public final boolean buttonEnabled;

        SetButtonTransferEnableCommand(boolean buttonEnabled) {
            super("setButtonTransferEnable", AddToEndStrategy.class);
            this.buttonEnabled = buttonEnabled;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setButtonTransferEnable(this.buttonEnabled);
        }
    }

    @Override
    public void setButtonTransferEnable(boolean buttonEnabled) {
        SetButtonTransferEnableCommand setButtonTransferEnableCommand = new SetButtonTransferEnableCommand(buttonEnabled);
        // beforeApply runs before the no-view check, so the command is recorded even while no view
        // is attached; under AddToEndStrategy it is appended to the end of the queue.
        this.viewCommands.beforeApply(setButtonTransferEnableCommand);
        // With no view attached the method returns once the command is queued, so the value
        // reaches a view only when one attaches and the queue is replayed.
        if (this.hasNotView()) {
            return;
        }
        // Live delivery calls the view method directly with the same argument rather than going
        // through the command's apply.
        for (TransferAmountView view2 : this.views) {
            view2.setButtonTransferEnable(buttonEnabled);
        }
        // afterApply lets the strategy adjust the queue after delivery. AddToEndStrategy leaves
        // the command in place, so it is replayed again on the next attachment.
        this.viewCommands.afterApply(setButtonTransferEnableCommand);
    }

    /**
     * The int message is passed through as given. Because of AddToEndStrategy, every message shown
     * so far stays queued and is shown again, in order, to each view that attaches later.
     */
    public class ShowMessageCommand extends ViewCommand<TransferAmountView> {
        public final int message;

        ShowMessageCommand(int message) {
            super("showMessage", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    @Override
    public void showMessage(int message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    /**
     * This command is queued alongside setAmountTo and setAmountFrom, and on replay all of them
     * are applied in the order the presenter issued them. A currency set after an amount is
     * therefore also applied after it.
     */
    public class SetCurrencyToCommand extends ViewCommand<TransferAmountView> {
        public final String currencyTo;

        SetCurrencyToCommand(String currencyTo) {
            super("setCurrencyTo", AddToEndStrategy.class);
            this.currencyTo = currencyTo;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setCurrencyTo(this.currencyTo);
        }
    }

    @Override
    public void setCurrencyTo(String currencyTo) {
        SetCurrencyToCommand setCurrencyToCommand = new SetCurrencyToCommand(currencyTo);
        this.viewCommands.beforeApply(setCurrencyToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.setCurrencyTo(currencyTo);
        }
        this.viewCommands.afterApply(setCurrencyToCommand);
    }

    /**
     * Holds the Account reference that was passed in, not a copy. On replay the view receives that
     * same object, in whatever state it is in by then.
     */
    public class SetAccountFromCommand extends ViewCommand<TransferAmountView> {
        public final Account account;

        SetAccountFromCommand(Account account) {
            super("setAccountFrom", AddToEndStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setAccountFrom(this.account);
        }
    }

    @Override
    public void setAccountFrom(Account account) {
        SetAccountFromCommand setAccountFromCommand = new SetAccountFromCommand(account);
        this.viewCommands.beforeApply(setAccountFromCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.setAccountFrom(account);
        }
        this.viewCommands.afterApply(setAccountFromCommand);
    }

    /**
     * SkipStrategy neither adds nor removes queue entries, so a toast that has been shown is never
     * replayed to a later view.
     */
    public class ShowToastMessageCommand extends ViewCommand<TransferAmountView> {
        public final String toastMessage;

        ShowToastMessageCommand(String toastMessage) {
            super("showToastMessage", SkipStrategy.class);
            this.toastMessage = toastMessage;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.showToastMessage(this.toastMessage);
        }
    }

    @Override
    public void showToastMessage(String toastMessage) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(toastMessage);
        // With SkipStrategy this call leaves the queue unchanged. If no view is attached, the
        // return below therefore drops the toast instead of deferring it.
        this.viewCommands.beforeApply(showToastMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.showToastMessage(toastMessage);
        }
        this.viewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * Carries no arguments. Each call adds another entry under AddToEndStrategy, so two calls made
     * before a view attaches make that view start authorization twice on replay.
     */
    public class StartAuthorizationCommand extends ViewCommand<TransferAmountView> {
        StartAuthorizationCommand() {
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand startAuthorizationCommand = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(startAuthorizationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.startAuthorization();
        }
        this.viewCommands.afterApply(startAuthorizationCommand);
    }

    /**
     * Keeps the builder object itself, and every replay hands that same builder instance to the
     * newly attached view.
     */
    public class SetAccountFromBuilderCommand extends ViewCommand<TransferAmountView> {
        public final AccountSelectorLayout.Builder accountBuilder;

        SetAccountFromBuilderCommand(AccountSelectorLayout.Builder accountBuilder) {
            super("setAccountFromBuilder", AddToEndStrategy.class);
            this.accountBuilder = accountBuilder;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setAccountFromBuilder(this.accountBuilder);
        }
    }

    @Override
    public void setAccountFromBuilder(AccountSelectorLayout.Builder accountBuilder) {
        SetAccountFromBuilderCommand setAccountFromBuilderCommand = new SetAccountFromBuilderCommand(accountBuilder);
        this.viewCommands.beforeApply(setAccountFromBuilderCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.setAccountFromBuilder(accountBuilder);
        }
        this.viewCommands.afterApply(setAccountFromBuilderCommand);
    }

    /**
     * Kept as a separate command from SetAccountFromBuilderCommand. On replay each setter is
     * therefore called with its own builder, in the order the calls were made.
     */
    public class SetAccountToBuilderCommand extends ViewCommand<TransferAmountView> {
        public final AccountSelectorLayout.Builder accountBuilder;

        SetAccountToBuilderCommand(AccountSelectorLayout.Builder accountBuilder) {
            super("setAccountToBuilder", AddToEndStrategy.class);
            this.accountBuilder = accountBuilder;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setAccountToBuilder(this.accountBuilder);
        }
    }

    @Override
    public void setAccountToBuilder(AccountSelectorLayout.Builder accountBuilder) {
        SetAccountToBuilderCommand setAccountToBuilderCommand = new SetAccountToBuilderCommand(accountBuilder);
        this.viewCommands.beforeApply(setAccountToBuilderCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.setAccountToBuilder(accountBuilder);
        }
        this.viewCommands.afterApply(setAccountToBuilderCommand);
    }

    /**
     * Its tag is setProgressLayoutVisibility, after the view method rather than the class.
     * AddToEndStrategy does not look at the tag, so every visibility change is kept and replayed
     * in order.
     */
    public class SetProgressVisibilityCommand extends ViewCommand<TransferAmountView> {
        public final int progressVisible;

        SetProgressVisibilityCommand(int progressVisible) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.progressVisible = progressVisible;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setProgressLayoutVisibility(this.progressVisible);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int progressVisible) {
        SetProgressVisibilityCommand setProgressVisibilityCommand = new SetProgressVisibilityCommand(progressVisible);
        this.viewCommands.beforeApply(setProgressVisibilityCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.setProgressLayoutVisibility(progressVisible);
        }
        this.viewCommands.afterApply(setProgressVisibilityCommand);
    }

    /**
     * Uses AddToEndStrategy, so the request stays queued after delivery. Each later attachment
     * replays it and calls startActionConfirmDialog again on the new view.
     */
    public class StartActionConfirmDialogCommand extends ViewCommand<TransferAmountView> {
        StartActionConfirmDialogCommand() {
            super("startActionConfirmDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.startActionConfirmDialog();
        }
    }

    @Override
    public void startActionConfirmDialog() {
        StartActionConfirmDialogCommand startActionConfirmDialogCommand = new StartActionConfirmDialogCommand();
        this.viewCommands.beforeApply(startActionConfirmDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.startActionConfirmDialog();
        }
        this.viewCommands.afterApply(startActionConfirmDialogCommand);
    }

    /**
     * The amount is carried as a String exactly as the presenter formatted it; nothing is parsed
     * or checked here.
     */
    public class SetAmountToCommand extends ViewCommand<TransferAmountView> {
        public final String amountTo;

        SetAmountToCommand(String amountTo) {
            super("setAmountTo", AddToEndStrategy.class);
            this.amountTo = amountTo;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setAmountTo(this.amountTo);
        }
    }

    @Override
    public void setAmountTo(String amountTo) {
        SetAmountToCommand setAmountToCommand = new SetAmountToCommand(amountTo);
        this.viewCommands.beforeApply(setAmountToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.setAmountTo(amountTo);
        }
        this.viewCommands.afterApply(setAmountToCommand);
    }

    /**
     * Like the other commands without arguments, it stays in the queue after delivery and is
     * replayed to any view that attaches later.
     */
    public class StartOperationResultCommand extends ViewCommand<TransferAmountView> {
        StartOperationResultCommand() {
            super("startOperationResultActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.startOperationResultActivity();
        }
    }

    @Override
    public void startOperationResultActivity() {
        StartOperationResultCommand startOperationResultCommand = new StartOperationResultCommand();
        this.viewCommands.beforeApply(startOperationResultCommand);
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.startOperationResultActivity();
        }
        this.viewCommands.afterApply(startOperationResultCommand);
    }

    /**
     * Each call appends a new entry. After setAmountFrom("10") and then setAmountFrom("25"), a
     * newly attached view receives "10" first and "25" second.
     */
    public class SetAmountFromCommand extends ViewCommand<TransferAmountView> {
        public final String amountFrom;

        SetAmountFromCommand(String amountFrom) {
            super("setAmountFrom", AddToEndStrategy.class);
            this.amountFrom = amountFrom;
        }

        @Override
        public void apply(TransferAmountView mvpView) {
            mvpView.setAmountFrom(this.amountFrom);
        }
    }

    @Override
    public void setAmountFrom(String amountFrom) {
        SetAmountFromCommand setAmountFromCommand = new SetAmountFromCommand(amountFrom);
        this.viewCommands.beforeApply(setAmountFromCommand);
        // As in the other methods, an early return here means the amount waits in the queue until
        // a view attaches.
        if (this.hasNotView()) {
            return;
        }
        for (TransferAmountView view2 : this.views) {
            view2.setAmountFrom(amountFrom);
        }
        this.viewCommands.afterApply(setAmountFromCommand);
    }
}
