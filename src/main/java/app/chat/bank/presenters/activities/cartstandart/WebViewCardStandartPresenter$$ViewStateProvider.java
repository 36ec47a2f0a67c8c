/*
 * Supplies a new OperationResultViewState on each getViewState call, which holds the WebView and
 * result-screen commands that WebViewCardStandartPresenter issues.
 */
package app.chat.bank.presenters.activities.cartstandart;

import app.chat.bank.mvp.cardstandart.OperationResultViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WebViewCardStandartPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new OperationResultViewState();
  }
}
