/*
 * Moxy view-state provider for WaitingSigningDetailsPresenter. Each call returns a new
 * DraftSignsViewState for the signatures dialog view.
 */
package app.chat.bank.presenters.dialogs.payment_missions.tab_details;

import app.chat.bank.draft.DraftSignsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WaitingSigningDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DraftSignsViewState();
    }
}
