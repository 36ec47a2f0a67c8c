/*
 * Supplies Moxy with a SberTransferViewState, which holds the SberTransferView commands issued by
 * TransferSberbankPresenter.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.SberTransferViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferSberbankPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new SberTransferViewState();
  }
}
