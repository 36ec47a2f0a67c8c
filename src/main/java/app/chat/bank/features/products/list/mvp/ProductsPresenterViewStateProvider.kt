/*
 * Moxy view-state provider that creates a new ProductsListViewState for ProductsPresenter.
 */
package app.chat.bank.features.products.list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProductsListViewState()
    }
}
