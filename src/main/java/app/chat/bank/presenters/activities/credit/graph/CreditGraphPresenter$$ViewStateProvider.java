/*
 * Gives Moxy a new PaymentViewState on each call to stand as the view state of
 * CreditGraphPresenter, matching its PaymentView type.
 */
package app.chat.bank.presenters.activities.credit.graph;

import app.chat.bank.payment.view2.PaymentViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreditGraphPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PaymentViewState();
  }
}
