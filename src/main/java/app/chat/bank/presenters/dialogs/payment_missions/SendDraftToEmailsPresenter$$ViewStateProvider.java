/*
 * Gives Moxy the view state for SendDraftToEmailsPresenter: each call returns a new BaseViewState
 * that carries the presenter's view commands.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.BaseViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SendDraftToEmailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseViewState();
    }
}
