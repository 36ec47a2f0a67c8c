/*
 * Supplies the Moxy view state for the payment-type selector presenter by returning a new
 * AuthViewState on every call.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import app.chat.bank.auth.view.AuthViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentMissionSelectorPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AuthViewState();
  }
}
