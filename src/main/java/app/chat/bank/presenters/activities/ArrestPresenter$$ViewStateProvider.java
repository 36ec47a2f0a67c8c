/*
 * Tells Moxy which view state to create for ArrestPresenter: each call returns a new
 * PagerViewState.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.PagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ArrestPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PagerViewState();
    }
}
