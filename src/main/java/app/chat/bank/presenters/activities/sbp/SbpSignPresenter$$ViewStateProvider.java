/*
 * Supplies the Moxy view state for the sign presenter: getViewState returns a new
 * StartResultViewState on each call.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.authorization.StartResultViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SbpSignPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartResultViewState();
    }
}
