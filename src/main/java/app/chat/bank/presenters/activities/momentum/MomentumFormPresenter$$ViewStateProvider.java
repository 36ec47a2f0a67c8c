/*
 * Supplies the view state for MomentumFormPresenter: each getViewState call returns a new
 * AccountListViewState, through which the presenter's view commands pass.
 */
package app.chat.bank.presenters.activities.momentum;

import app.chat.bank.region.AccountListViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MomentumFormPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountListViewState();
    }
}
