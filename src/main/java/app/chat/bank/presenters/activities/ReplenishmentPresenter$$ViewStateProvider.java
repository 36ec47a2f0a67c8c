package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.ReplenishmentViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies ReplenishmentPresenter with a new ReplenishmentViewState for its view commands.
 */
public class ReplenishmentPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ReplenishmentViewState();
  }
}
