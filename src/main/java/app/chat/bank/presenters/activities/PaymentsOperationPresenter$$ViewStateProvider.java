/*
 * Gives PaymentsOperationPresenter a fresh BankViewState on each getViewState call, which buffers
 * its commands for the BankAdapterView.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.view.BankViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PaymentsOperationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BankViewState();
  }
}
