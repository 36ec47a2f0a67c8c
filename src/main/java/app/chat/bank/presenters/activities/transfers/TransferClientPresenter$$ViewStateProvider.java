/*
 * Gives Moxy a new TransferPagerViewState as the view state of TransferClientPresenter, where
 * commands sent to TransferPagerView are kept.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.TransferPagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferClientPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TransferPagerViewState();
  }
}
