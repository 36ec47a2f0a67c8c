/*
 * Tells Moxy which view state to create for ContractConditionPresenter: each call returns a new
 * DepositInfoViewState.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.account.view.DepositInfoViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ContractConditionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositInfoViewState();
    }
}
