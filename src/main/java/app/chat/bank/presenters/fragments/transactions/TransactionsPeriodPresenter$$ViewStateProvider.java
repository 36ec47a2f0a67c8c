/*
 * Supplies the Moxy view state for TransactionsPeriodPresenter, returning a new
 * DatePickerViewState on each getViewState call.
 */
package app.chat.bank.presenters.fragments.transactions;

import app.chat.bank.deposit.view.DatePickerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionsPeriodPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DatePickerViewState();
    }
}
