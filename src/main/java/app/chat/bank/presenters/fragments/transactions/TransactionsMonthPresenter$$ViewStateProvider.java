/*
 * Supplies the Moxy view state for TransactionsMonthPresenter, returning a new DepositViewState on
 * each getViewState call.
 */
package app.chat.bank.presenters.fragments.transactions;

import app.chat.bank.deposit.view.DepositViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionsMonthPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositViewState();
    }
}
