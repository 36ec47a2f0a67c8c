/*
 * Supplies Moxy with a fresh DialogViewState to hold the commands CountWithoutNdsPresenter sends
 * to its DialogView.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.DialogViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CountWithoutNdsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DialogViewState();
    }
}
