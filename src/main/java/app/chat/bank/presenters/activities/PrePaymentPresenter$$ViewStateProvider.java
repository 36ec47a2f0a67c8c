/*
 * Gives PrePaymentPresenter a fresh PaymentViewState on each getViewState call, which buffers its
 * commands for the PaymentView.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.PaymentViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PrePaymentPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PaymentViewState();
  }
}
