package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.account.view2.IssueDepositViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies Moxy with IssueDepositViewState as the view state for IssueDepositPresenter.
 */
public class IssueDepositPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new IssueDepositViewState();
  }
}
