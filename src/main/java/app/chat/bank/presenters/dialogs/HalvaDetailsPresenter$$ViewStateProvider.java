/*
 * Moxy view state provider for HalvaDetailsPresenter, returning a new ButtonViewState on every
 * call.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.ButtonViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HalvaDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ButtonViewState();
    }
}
