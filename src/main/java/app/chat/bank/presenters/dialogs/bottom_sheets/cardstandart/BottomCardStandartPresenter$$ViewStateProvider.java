/*
 * Supplies Moxy with a fresh AuthViewState, which holds the commands BottomCardStandartPresenter
 * sends to its AuthView.
 */
package app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart;

import app.chat.bank.auth.AuthViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BottomCardStandartPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewState();
    }
}
