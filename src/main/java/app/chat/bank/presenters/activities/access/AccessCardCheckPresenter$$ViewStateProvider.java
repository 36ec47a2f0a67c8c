/*
 * Supplies a new CloseScreenViewState on each getViewState call, which holds the view commands
 * that AccessCardCheckPresenter issues.
 */
package app.chat.bank.presenters.activities.access;

import app.chat.bank.screen.view.CloseScreenViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccessCardCheckPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CloseScreenViewState();
  }
}
