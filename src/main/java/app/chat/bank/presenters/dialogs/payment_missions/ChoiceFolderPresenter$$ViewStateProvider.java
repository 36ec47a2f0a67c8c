package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.AdapterViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy the AdapterViewState that records and replays commands for this view.
 */
public class ChoiceFolderPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdapterViewState();
    }
}
