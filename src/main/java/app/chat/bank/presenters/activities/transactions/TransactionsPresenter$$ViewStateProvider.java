/*
 * Gives Moxy a new PagerViewState as the view state of TransactionsPresenter, where commands sent
 * to PagerView are kept.
 */
package app.chat.bank.presenters.activities.transactions;

import app.chat.bank.o.d.pager.PagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PagerViewState();
  }
}
