/*
 * Gives Moxy the view state for NotifyReceiverPresenter: each call returns a new ContactViewState
 * that carries the presenter's view commands.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.ContactViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NotifyReceiverPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactViewState();
    }
}
