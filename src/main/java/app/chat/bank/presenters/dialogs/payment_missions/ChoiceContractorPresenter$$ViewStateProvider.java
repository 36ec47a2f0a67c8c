/*
 * Supplies Moxy with a fresh ListViewState to hold the commands ChoiceContractorPresenter sends to
 * its ListView.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.ListViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChoiceContractorPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ListViewState();
    }
}
