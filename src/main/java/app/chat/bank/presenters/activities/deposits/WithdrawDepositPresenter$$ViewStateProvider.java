/*
 * Gives Moxy a new TransferAmountViewState each time it asks for the view state used with the
 * WithdrawDepositPresenter view.
 */
package app.chat.bank.presenters.activities.deposits;

import app.chat.bank.account.view2.TransferAmountViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WithdrawDepositPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransferAmountViewState();
    }
}
