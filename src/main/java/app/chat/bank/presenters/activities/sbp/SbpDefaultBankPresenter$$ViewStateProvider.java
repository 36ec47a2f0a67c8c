/*
 * Supplies the Moxy view state for the default-bank presenter: getViewState returns a new
 * SignConfirmViewState on each call.
 */
package app.chat.bank.presenters.activities.sbp;

import app.chat.bank.authorization.SignConfirmViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SbpDefaultBankPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SignConfirmViewState();
    }
}
