/*
 * Gives KartPresenter a fresh ViewPagerViewState on each getViewState call, through which its
 * commands reach the ViewPagerView.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.ViewPagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class KartPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ViewPagerViewState();
  }
}
