/*
 * Gives Moxy a new TransferOutViewState as the view state of TransferOutPresenter, where commands
 * sent to TransferOutView are kept.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.TransferOutViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferOutPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TransferOutViewState();
  }
}
