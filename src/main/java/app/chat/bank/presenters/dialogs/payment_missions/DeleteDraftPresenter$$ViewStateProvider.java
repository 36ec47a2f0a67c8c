/*
 * Supplies Moxy with a fresh ExtendedDialogViewState to hold the commands DeleteDraftPresenter
 * sends to its ExtendedDialogView.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.authlist.ExtendedDialogViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeleteDraftPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExtendedDialogViewState();
    }
}
