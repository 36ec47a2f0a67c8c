/*
 * Moxy view-state provider for WasSendToBankDetailsPresenter. Each call returns a new
 * DraftViewState for this dialog's view.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import app.chat.bank.draft.DraftViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WasSendToBankDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DraftViewState();
    }
}
