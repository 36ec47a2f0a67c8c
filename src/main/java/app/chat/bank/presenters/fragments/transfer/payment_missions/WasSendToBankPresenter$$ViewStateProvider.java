/*
 * Gives Moxy a new MainViewState on each call, used as the view state for WasSendToBankPresenter's
 * MainView commands.
 */
package app.chat.bank.presenters.fragments.transfer.payment_missions;

import app.chat.bank.mission.view.MainViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WasSendToBankPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainViewState ();
    }
}
