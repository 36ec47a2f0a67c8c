/*
 * Supplies a new DialogCloseViewState on each getViewState call, which holds the dialog commands
 * that AccessConfirmPresenter issues.
 */
package app.chat.bank.presenters.activities.access;

import app.chat.bank.screen.view.DialogCloseViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccessConfirmPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DialogCloseViewState();
  }
}
