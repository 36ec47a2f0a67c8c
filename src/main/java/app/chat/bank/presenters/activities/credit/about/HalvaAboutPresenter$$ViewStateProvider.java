/*
 * Gives Moxy a new CreditViewState on each call to stand as the view state of HalvaAboutPresenter,
 * matching its CreditView type.
 */
package app.chat.bank.presenters.activities.credit.about;

import app.chat.bank.card.view.CreditViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HalvaAboutPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CreditViewState();
  }
}
