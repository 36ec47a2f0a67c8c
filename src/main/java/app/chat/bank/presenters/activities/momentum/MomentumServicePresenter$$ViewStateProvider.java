/*
 * Supplies the view state for MomentumServicePresenter: each getViewState call returns a new
 * RegionViewState, through which the presenter's view commands pass.
 */
package app.chat.bank.presenters.activities.momentum;

import app.chat.bank.region.RegionViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MomentumServicePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegionViewState();
    }
}
