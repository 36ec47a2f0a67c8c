/*
 * Gives Moxy a new ProductCardViewState for CardProductPresenter each time a view state is
 * requested.
 */
package app.chat.bank.products.detail.card;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CardProductPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProductCardViewState();
    }
}
