/*
 * Tells Moxy which view state RecoveryResultPresenter uses; each call creates a new AuthViewState
 * rather than reusing one.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.AuthViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecoveryResultPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewState();
    }
}
