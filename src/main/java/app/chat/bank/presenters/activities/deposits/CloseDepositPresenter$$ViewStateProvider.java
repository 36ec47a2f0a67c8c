/*
 * Supplies Moxy with the view state for CloseDepositPresenter; every getViewState call returns a
 * new AccountFormViewState instance.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.account.view2.AccountFormViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CloseDepositPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountFormViewState();
    }
}
