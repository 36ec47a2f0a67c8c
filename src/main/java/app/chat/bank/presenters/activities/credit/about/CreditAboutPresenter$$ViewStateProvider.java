/*
 * Gives Moxy a new ContractViewState on each call to stand as the view state of
 * CreditAboutPresenter, matching its ContractView type.
 */
package app.chat.bank.presenters.activities.credit.about;

import app.chat.bank.card.view.ContractViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreditAboutPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ContractViewState();
  }
}
