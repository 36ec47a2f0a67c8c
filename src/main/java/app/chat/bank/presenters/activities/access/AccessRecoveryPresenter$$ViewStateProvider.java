/*
 * Supplies a new MessageViewState on each getViewState call, which holds the message commands that
 * AccessRecoveryPresenter issues.
 */
package app.chat.bank.presenters.activities.access;

import app.chat.bank.screen.view.MessageViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccessRecoveryPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MessageViewState();
  }
}
