/*
 * Gives Moxy a new SignDraftViewState as the view state of TransferClientAccountFromPresenter,
 * where commands sent to SignDraftView are kept.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.SignDraftViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferClientAccountFromPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SignDraftViewState();
  }
}
