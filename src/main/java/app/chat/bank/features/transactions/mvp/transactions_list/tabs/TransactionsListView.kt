/*
 * Moxy view contract for a transactions tab; the class-level AddToEndSingle strategy replays the
 * latest call of each command on reattach, while the date range picker command runs only once.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs

import kotlin.Pair
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TransactionsListView : MvpView {
    fun showTransactions(transactions: List<TransactionsListItem>)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun setFilterVisible(visible: Boolean)
    @OneExecution
    fun showDateRangePicker(minDate: Long, maxDate: Long, selected: Pair<Long, Long>?)
    fun showDateRange(from: String, to: String)
    fun showProgress(visible: Boolean)
}
