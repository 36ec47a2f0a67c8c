package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.views.dialogs.payment_missions.ChoiceFolderViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy the ChoiceFolderViewState that records and replays commands for this view.
 */
public class ChoiceFolderPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChoiceFolderViewState();
    }
}
