/*
 * Declares the products screen's view commands. Moxy replays only the latest call of each command
 * to a reattached view, except showMessage, which runs once.
 */
package app.chat.bank.features.products.list.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ProductsListView : MvpView {
 fun showTitle(title: String)

 fun setRefreshing(refreshing: Boolean)

 fun setProgressVisible(visible: Boolean)

 fun setButtonEnabled(enabled: Boolean)

 @OneExecution
 fun showMessage(messageId: Int)

 fun showProducts(products: List<ProductWidgetData>)

 fun setEmptyStateVisible(visible: Boolean)
}
