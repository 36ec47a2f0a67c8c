/*
 * Gives Moxy a new AccountIndividualViewState on each call, used as AccountProductPresenter's view
 * state.
 */
package app.chat.bank.products.detail.account.individual;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountProductPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountIndividualViewState ();
    }
}
