/*
 * Gives Moxy a new TransferViewState each time it asks for the view state used with the
 * TransferDepositPresenter view.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.account.view2.TransferViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferDepositPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransferViewState();
    }
}
