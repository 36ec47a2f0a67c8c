/*
 * Supplies Moxy with the view state for PaymentMissionDraftPresenter: each call returns a new
 * PaymentDraftViewState, which buffers commands for the view.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.PaymentDraftViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentMissionDraftPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentDraftViewState();
    }
}
