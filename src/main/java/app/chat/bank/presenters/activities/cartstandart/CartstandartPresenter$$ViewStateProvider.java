/*
 * Supplies a new TransferViewState on each getViewState call, which holds the transfer-screen
 * commands that CartstandartPresenter issues.
 */
package app.chat.bank.presenters.activities.cartstandart;

import app.chat.bank.mvp.cardstandart.TransferViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CartstandartPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TransferViewState();
  }
}
