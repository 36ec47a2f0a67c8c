/*
 * Supplies the Moxy view state for PaymentMissionTaxesPresenter. Every call returns a fresh
 * FormViewState, which buffers commands sent to the FormView.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import app.chat.bank.auth.view.FormViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentMissionTaxesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FormViewState();
  }
}
