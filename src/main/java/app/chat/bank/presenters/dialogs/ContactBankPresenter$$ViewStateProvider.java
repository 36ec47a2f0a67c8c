/*
 * Moxy view state provider for ContactBankPresenter, returning a new ChatViewState on every
 * getViewState call.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.ChatViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ContactBankPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatViewState();
    }
}
