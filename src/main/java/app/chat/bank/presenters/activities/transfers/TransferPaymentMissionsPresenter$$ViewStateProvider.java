/*
 * Supplies Moxy with an AccountSelectViewState, which holds the AccountSelectView commands issued
 * by TransferPaymentMissionsPresenter.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.o.d.webdraft.AccountSelectViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransferPaymentMissionsPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new AccountSelectViewState();
  }
}
