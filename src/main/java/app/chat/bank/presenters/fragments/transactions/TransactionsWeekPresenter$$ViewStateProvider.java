/*
 * Supplies Moxy with the view state for TransactionsWeekPresenter, returning a new
 * ConfirmDepositViewState on each getViewState call.
 */
package app.chat.bank.presenters.fragments.transactions;

import app.chat.bank.deposit.view.ConfirmDepositViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionsWeekPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmDepositViewState();
    }
}
