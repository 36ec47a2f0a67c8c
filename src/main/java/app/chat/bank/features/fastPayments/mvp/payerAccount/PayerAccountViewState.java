/*
 * Moxy view state for PayerAccountView that records each showAccounts call as a command and
 * forwards the list to any attached views.
 */
package app.chat.bank.features.fastPayments.mvp.payerAccount;

import app.chat.bank.ui.includes.accounts.AccountUiModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PayerAccountViewState extends MvpViewState<PayerAccountView>
        implements PayerAccountView {

    @Override
    public void showAccounts(List<AccountUiModel> accounts) {
        ShowAccountsCommand command =
                new ShowAccountsCommand(accounts);
        // Queued before the view check, so a call made while detached is replayed when a view
        // attaches; AddToEndSingleStrategy keeps only the latest showAccounts command.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        // Calls each view directly rather than going through the command.
        for (PayerAccountView view : views) {
            view.showAccounts(accounts);
        }
        viewCommands.afterApply(command);
    }

    public class ShowAccountsCommand extends ViewCommand<PayerAccountView> {
        public final List<AccountUiModel> accounts;

        ShowAccountsCommand(List<AccountUiModel> accounts) {
            super("showAccounts", AddToEndSingleStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(PayerAccountView view) {
            view.showAccounts(accounts);
        }
    }
}
