/*
 * Supplies Moxy with a fresh AdapterViewState to hold the commands GetAllAccountsPresenter sends
 * to its AccountsView.
 */
package app.chat.bank.presenters.dialogs.bottom_sheets.transfer_payment_missions;

import app.chat.bank.adapter.AdapterViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GetAllAccountsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdapterViewState();
    }
}
