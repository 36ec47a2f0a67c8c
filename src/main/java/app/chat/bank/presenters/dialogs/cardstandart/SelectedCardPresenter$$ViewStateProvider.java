/*
 * Supplies Moxy with a fresh SelectedCardViewState to hold the view commands issued by
 * SelectedCardPresenter.
 */
package app.chat.bank.presenters.dialogs.cardstandart;

import app.chat.bank.views.dialogs.cardstandart.SelectedCardViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectedCardPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SelectedCardViewState();
    }
}
