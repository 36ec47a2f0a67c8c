/*
 * Gives Moxy a new DepositViewState for DepositProductPresenter, the object its getViewState calls
 * go through.
 */
package app.chat.bank.products.detail.deposit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DepositProductPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositViewState();
    }
}
