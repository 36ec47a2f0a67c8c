/*
 * Gives Moxy a new WebViewState as the view state of TransferCardToCardPresenter, where commands
 * for the web view are kept.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.WebViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferCardToCardPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WebViewState();
  }
}
