/*
 * Tells Moxy which view state to create for HalvaSettingsPresenter: each call returns a new
 * SignsViewState.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.SignsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HalvaSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SignsViewState();
    }
}
