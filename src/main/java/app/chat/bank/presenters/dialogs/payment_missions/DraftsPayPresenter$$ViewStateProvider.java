/*
 * Gives Moxy the view state for DraftsPayPresenter: each call returns a new SignViewState that
 * carries the presenter's view commands.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.SignViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DraftsPayPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SignViewState();
    }
}
