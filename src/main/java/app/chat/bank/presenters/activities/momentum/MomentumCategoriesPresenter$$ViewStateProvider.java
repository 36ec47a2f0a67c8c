/*
 * Supplies the view state for MomentumCategoriesPresenter: each getViewState call returns a new
 * AdapterViewState, through which the presenter's view commands pass.
 */
package app.chat.bank.presenters.activities.momentum;

import app.chat.bank.region.AdapterViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MomentumCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdapterViewState();
    }
}
