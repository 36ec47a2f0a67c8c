/*
 * Supplies Moxy with a fresh ContractorDialogViewState to hold the commands
 * DraftChoiceReceiverPresenter sends to its ContractorDialogView.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.ContractorDialogViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DraftChoiceReceiverPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContractorDialogViewState();
    }
}
