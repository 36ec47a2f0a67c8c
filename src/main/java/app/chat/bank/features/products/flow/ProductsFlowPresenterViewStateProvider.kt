/*
 * Gives Moxy a new ProductsFlowViewState whenever ProductsFlowPresenter's view state is requested.
 */
package app.chat.bank.features.products.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProductsFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ProductsFlowViewState()

}
