/*
 * Records and forwards AccountSelectView calls for Moxy, so a presenter can call the view whether
 * or not one is attached. Every public method wraps its arguments in a matching inner command and
 * passes it to viewCommands.beforeApply, where the command's strategy decides whether it stays
 * queued. The method then calls itself on every attached view and finishes with afterApply. Queued
 * commands are replayed through apply when a view attaches later. Toast and error-code calls use
 * SkipStrategy and are not kept, while every other call uses AddToEndStrategy and piles up in call
 * order.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.adapters4.PaymentMissionsPagerAdapter;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AccountSelectViewState extends MvpViewState<AccountSelectView> implements AccountSelectView {
    /**
     * Non-static inner class, so each command keeps a reference to this view state; apply replays
     * the stored message id on a view that attaches after the call.
     */
    public class ShowMessageCommand extends ViewCommand<AccountSelectView> {
        public final int messageId;

        ShowMessageCommand(int messageId) {
            // AddToEndStrategy keeps every showMessage, so two calls made while detached are both
            // shown, in order, to the next view.
            super("showMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(AccountSelectView view) {
            view.showMessage(this.messageId);
        }
    }

    @Override
    public void showMessage(int messageId) {
        ShowMessageCommand command = new ShowMessageCommand(messageId);
        // The command is queued before the view check, so a call made with no view attached still
        // waits for the next attach.
        this.viewCommands.beforeApply(command);
        // With no view attached, the method stops here and skips afterApply, so delivery happens
        // only through replay.
        if (hasNotView()) {
            return;
        }
        // Attached views get the direct call, not command.apply; if one throws, the loop stops and
        // afterApply is not reached.
        for (AccountSelectView v : this.views) {
            v.showMessage(messageId);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetProgressLayoutVisibilityCommand extends ViewCommand<AccountSelectView> {
        public final int visibility;

        SetProgressLayoutVisibilityCommand(int _visibility) {
            super("setProgressLayoutVisibility", AddToEndStrategy.class);
            this.visibility = _visibility;
        }

        @Override
        public void apply(AccountSelectView view) {
            view.setProgressLayoutVisibility(this.visibility);
        }
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectView v : this.views) {
            v.setProgressLayoutVisibility(visibility);
        }
        this.viewCommands.afterApply(command);
    }

    public class ScrollToAccountByNumberCommand extends ViewCommand<AccountSelectView> {
        public final String accountNumber;
        public final int position;

        ScrollToAccountByNumberCommand(String accountNumber, int position) {
            // Every scroll is kept and replayed in order, so a view attaching after scrolls to
            // positions 2 and then 5 scrolls twice and ends at 5.
            super("scrollToAccountByNumber", AddToEndStrategy.class);
            this.accountNumber = accountNumber;
            this.position = position;
        }

        @Override
        public void apply(AccountSelectView view) {
            view.scrollToAccountByNumber(this.accountNumber, this.position);
        }
    }

    @Override
    public void scrollToAccountByNumber(String accountNumber, int position) {
        ScrollToAccountByNumberCommand command = new ScrollToAccountByNumberCommand(accountNumber, position);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectView v : this.views) {
            v.scrollToAccountByNumber(accountNumber, position);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetPagerAdapterCommand extends ViewCommand<AccountSelectView> {
        public final PaymentMissionsPagerAdapter pagerData;

        SetPagerAdapterCommand(PaymentMissionsPagerAdapter pagerData) {
            // Under AddToEndStrategy a new adapter does not replace a queued one: after
            // setPagerAdapter(a) and setPagerAdapter(b), a newly attached view receives a, then b.
            super("setPagerAdapter", AddToEndStrategy.class);
            this.pagerData = pagerData;
        }

        @Override
        public void apply(AccountSelectView view) {
            view.setPagerAdapter(this.pagerData);
        }
    }

    @Override
    public void setPagerAdapter(PaymentMissionsPagerAdapter paymentMissionsPagerAdapter) {
        SetPagerAdapterCommand command = new SetPagerAdapterCommand(paymentMissionsPagerAdapter);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectView v : this.views) {
            v.setPagerAdapter(paymentMissionsPagerAdapter);
        }
        this.viewCommands.afterApply(command);
    }

    public class SetAccountBuilderCommand extends ViewCommand<AccountSelectView> {
        public final AccountSelectorLayout.Builder builder;

        SetAccountBuilderCommand(AccountSelectorLayout.Builder _builder) {
            // The builder reference itself is stored and replayed, so a view attaching later gets
            // the same object the presenter passed.
            super("setAccountBuilder", AddToEndStrategy.class);
            this.builder = _builder;
        }

        @Override
        public void apply(AccountSelectView view) {
            view.setAccountBuilder(this.builder);
        }
    }

    @Override
    public void setAccountBuilder(AccountSelectorLayout.Builder builder) {
        SetAccountBuilderCommand command = new SetAccountBuilderCommand(builder);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectView v : this.views) {
            v.setAccountBuilder(builder);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowToastMessageCommand extends ViewCommand<AccountSelectView> {
        public final String text;

        ShowToastMessageCommand(String text) {
            // SkipStrategy leaves the queue untouched, so toast text sent while no view is
            // attached is dropped and never replayed.
            super("showToastMessage", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AccountSelectView view) {
            view.showToastMessage(this.text);
        }
    }

    @Override
    public void showToastMessage(String text) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(text);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectView v : this.views) {
            v.showToastMessage(text);
        }
        this.viewCommands.afterApply(command);
    }

    public class StartAuthorizationCommand extends ViewCommand<AccountSelectView> {
        StartAuthorizationCommand() {
            // No arguments to store; each detached startAuthorization call is queued separately,
            // so two such calls start authorization twice on the next view.
            super("startAuthorization", AddToEndStrategy.class);
        }

        @Override
        public void apply(AccountSelectView view) {
            view.startAuthorization();
        }
    }

    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectView v : this.views) {
            v.startAuthorization();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorCode(int errorCode) {
        // The command is built only so that SkipStrategy can act on the queue; attached views get
        // the direct call below.
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AccountSelectView view : views) {
            view.showErrorCode(errorCode);
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCodeCommand extends ViewCommand<AccountSelectView> {
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            // An error code sent while no view is attached is dropped, unlike showMessage above,
            // which is replayed.
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AccountSelectView view) {
            view.showErrorCode(errorCode);
        }
    }
}
