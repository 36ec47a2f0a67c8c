/*
 * Gives Moxy a new AuthViewState for the signing presenter, and that presenter's commands to its
 * view are sent through it.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import app.chat.bank.mission.view.AuthViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WaitingSigningPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewState();
    }
}
