/*
 * Gives OperationResultPresenter a fresh DocumentViewState on each getViewState call, buffering
 * its commands for the DocumentView.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.DocumentViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OperationResultPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DocumentViewState();
  }
}
