/*
 * Tells Moxy which view state RegionPresenter uses; each call creates a new RegionViewState rather
 * than reusing one.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.confirmation.RegionViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegionViewState();
    }
}
