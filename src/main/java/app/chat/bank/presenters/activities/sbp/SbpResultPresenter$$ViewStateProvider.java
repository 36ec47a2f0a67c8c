/*
 * Supplies the Moxy view state for the result presenter: getViewState returns a new
 * ToolbarViewState on each call.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.authorization.ToolbarViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SbpResultPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ToolbarViewState();
    }
}
