/*
 * Supplies Moxy with a fresh ConfirmDialogViewState to hold the commands
 * DeleteSendToBankPaymentPresenter sends to its ConfirmDialogView.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.ConfirmDialogViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeleteSendToBankPaymentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmDialogViewState();
    }
}
