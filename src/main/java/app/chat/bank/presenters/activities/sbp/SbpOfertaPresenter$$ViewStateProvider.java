/*
 * Supplies the Moxy view state for the offer presenter: getViewState returns a new SignViewState
 * on each call.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.authorization.SignViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SbpOfertaPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SignViewState();
    }
}
