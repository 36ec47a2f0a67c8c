/*
 * Moxy view state provider for ActionConfirmPresenter; each getViewState call returns a new
 * ConfirmationViewState.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.ConfirmationViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ActionConfirmPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmationViewState();
    }
}
