/*
 * Buffers the account requisites screen's view calls as Moxy commands and forwards them to any
 * attached views. Each method builds a command and hands it to viewCommands.beforeApply. It then
 * calls the same method on every attached view, and calls afterApply only when a view was there.
 * Showing requisites uses AddToEndSingleStrategy, so the latest requisites are replayed to a view
 * that reattaches. Sharing text and showing the error use OneExecutionStateStrategy, so each of
 * those is delivered once.
 */
package app.chat.bank.features.accounts.requisites.mvp;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AccountRequisitesViewState extends MvpViewState<AccountRequisitesView> implements AccountRequisitesView {
    @Override
    public void showRequisites(Requisites requisites) {
        AccountRequisitesViewState.ShowRequisitesCommand requisites2 = new AccountRequisitesViewState.ShowRequisitesCommand(requisites);
        this.viewCommands.beforeApply(requisites2);
        // With no view attached, the loop and afterApply are skipped. The command stays queued
        // from beforeApply and is replayed when a view attaches.
        if (!this.hasNotView()) {
            for (AccountRequisitesView view : this.views) {
                view.showRequisites(requisites);
            }

            // For the one-shot commands, afterApply is what drops them from the queue, so they are
            // not replayed to the next view.
            this.viewCommands.afterApply(requisites2);
        }
    }

    @Override
    public void shareText(String text) {
        AccountRequisitesViewState.ShareRequisitesCommand command = new AccountRequisitesViewState.ShareRequisitesCommand(text);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AccountRequisitesView view : this.views) {
                view.shareText(text);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError() {
        AccountRequisitesViewState.OnErrorCommand command = new AccountRequisitesViewState.OnErrorCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AccountRequisitesView view : this.views) {
                view.showError();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class OnErrorCommand extends ViewCommand<AccountRequisitesView> {
        OnErrorCommand() {
            // The tag reads onError, while apply calls showError; replay follows apply.
            super("onError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountRequisitesView view) {
            view.showError();
        }
    }

    public class ShareRequisitesCommand extends ViewCommand<AccountRequisitesView> {
        public final String requisitesText;

        ShareRequisitesCommand(String requisitesText) {
            super("shareRequisites", OneExecutionStateStrategy.class);
            this.requisitesText = requisitesText;
        }

        @Override
        public void apply(AccountRequisitesView view) {
            view.shareText(this.requisitesText);
        }
    }

    public class ShowRequisitesCommand extends ViewCommand<AccountRequisitesView> {
        public final Requisites requisites;

        ShowRequisitesCommand(Requisites requisites) {
            // A later showRequisites call removes this queued command and appends the new one, so
            // only the newest Requisites object is replayed.
            super("showRequisites", AddToEndSingleStrategy.class);
            this.requisites = requisites;
        }

        @Override
        public void apply(AccountRequisitesView view) {
            view.showRequisites(this.requisites);
        }
    }
}
