/*
 * Supplies the Moxy view state for the bank list presenter: each call to getViewState returns a
 * new BankListViewState instance.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.authorization.BankListViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SbpBankListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BankListViewState();
    }
}
