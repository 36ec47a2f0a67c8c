/*
 * Supplies Moxy with a TransferViewState, which holds the TransferView commands issued by
 * TransferSberConfirmPresenter.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.TransferViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferSberConfirmPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new TransferViewState();
  }
}
