/*
 * Supplies Moxy with the view state for TransferClientCardPresenter, returning a new
 * AuthorizationViewState on each getViewState call.
 */
package app.chat.bank.presenters.fragments.transfer;

import app.chat.bank.transfer.account.AuthorizationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferClientCardPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthorizationViewState();
    }
}
