/*
 * Gives Moxy the view state for CreateDepositPresenter; each getViewState() call returns a new
 * DepositViewState instance.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.account.view2.DepositViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreateDepositPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DepositViewState();
  }
}
