/*
 * Moxy view-state provider for DraftsDetailsPresenter. Each call returns a new
 * DraftDialogViewState, which carries the commands sent to the dialog's view.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import app.chat.bank.draft.DraftDialogViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DraftsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DraftDialogViewState();
    }
}
