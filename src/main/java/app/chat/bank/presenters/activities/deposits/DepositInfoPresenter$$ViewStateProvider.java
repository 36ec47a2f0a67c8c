/*
 * Gives Moxy the view state for DepositInfoPresenter; each getViewState() call returns a new
 * DepositDetailsViewState instance.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.account.view2.DepositDetailsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DepositInfoPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DepositDetailsViewState();
  }
}
