/*
 * Gives Moxy a new CreditDetailViewState for CreditProductPresenter, so view commands are recorded
 * and replayed to attached views.
 */
package app.chat.bank.products.detail.credit.common;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreditProductPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new app.chat.bank.products.detail.credit.common.CreditDetailViewState();
    }
}
