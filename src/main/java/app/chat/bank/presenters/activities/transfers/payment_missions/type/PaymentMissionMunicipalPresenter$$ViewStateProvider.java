/*
 * Supplies the Moxy view state for the municipal payment presenter by returning a new
 * TransferFormViewState on every call.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type;

import app.chat.bank.auth.view.TransferFormViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentMissionMunicipalPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TransferFormViewState();
  }
}
