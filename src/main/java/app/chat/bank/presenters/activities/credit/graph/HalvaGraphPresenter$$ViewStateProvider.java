/*
 * Gives Moxy a new SummaryViewState on each call to stand as the view state of
 * HalvaGraphPresenter, matching its SummaryView type.
 */
package app.chat.bank.presenters.activities.credit.graph;

import app.chat.bank.payment.view2.SummaryViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HalvaGraphPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SummaryViewState();
  }
}
