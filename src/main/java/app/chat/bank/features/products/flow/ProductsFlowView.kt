/*
 * OneExecution makes Moxy run each navigate command once, without replaying it to a view that
 * reattaches.
 */
package app.chat.bank.features.products.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface ProductsFlowView : MvpView {

    @OneExecution
    fun navigate(screen: ProductsRoute)

}
