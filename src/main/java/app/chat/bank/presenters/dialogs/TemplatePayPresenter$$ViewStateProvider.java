/*
 * Tells Moxy which view state TemplatePayPresenter uses; each call creates a new ConfirmViewState
 * rather than reusing one.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.ConfirmViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TemplatePayPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmViewState();
    }
}
