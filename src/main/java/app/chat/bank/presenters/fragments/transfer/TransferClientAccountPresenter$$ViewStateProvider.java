/*
 * Supplies Moxy with the view state for TransferClientAccountPresenter, returning a new
 * AccountTransferViewState on each getViewState call.
 */
package app.chat.bank.presenters.fragments.transfer;

import app.chat.bank.transfer.account.AccountTransferViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferClientAccountPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountTransferViewState();
    }
}
