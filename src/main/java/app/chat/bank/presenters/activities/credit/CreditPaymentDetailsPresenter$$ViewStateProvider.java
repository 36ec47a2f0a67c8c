/*
 * Gives Moxy a new DebtStatusViewState on each call to stand as the view state of
 * CreditPaymentDetailsPresenter, which matches that presenter's DebtStatusView type.
 */
package app.chat.bank.presenters.activities.credit;

import app.chat.bank.debt.DebtStatusViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreditPaymentDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DebtStatusViewState();
  }
}
