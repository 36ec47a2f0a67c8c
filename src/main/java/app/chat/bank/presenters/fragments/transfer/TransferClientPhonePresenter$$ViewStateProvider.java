/*
 * Supplies Moxy with the view state for TransferClientPhonePresenter, returning a new
 * ContactsViewState on each getViewState call.
 */
package app.chat.bank.presenters.fragments.transfer;

import app.chat.bank.transfer.account.ContactsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferClientPhonePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactsViewState();
    }
}
