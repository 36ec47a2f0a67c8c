/*
 * Gives Moxy a new DraftViewState as the view state of DraftDocumentPresenter, where commands sent
 * to DraftView are kept.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.DraftViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DraftDocumentPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DraftViewState();
  }
}
