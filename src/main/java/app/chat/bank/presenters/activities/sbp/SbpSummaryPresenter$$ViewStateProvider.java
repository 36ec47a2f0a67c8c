/*
 * Supplies the Moxy view state for the summary presenter: getViewState returns a new
 * ConfirmViewState on each call.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.authorization.ConfirmViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SbpSummaryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmViewState();
    }
}
