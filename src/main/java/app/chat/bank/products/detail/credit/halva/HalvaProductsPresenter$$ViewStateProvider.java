/*
 * Gives Moxy a new view-state object each time getViewState is called here; the presenter's view
 * commands pass through it.
 */
package app.chat.bank.products.detail.credit.halva;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the TransactionsView behind the presenter's getViewState().
 */
public class HalvaProductsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TransactionsView();
  }
}
