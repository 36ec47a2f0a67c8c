/*
 * Lists the filter screen commands a presenter can issue. With the class-level OneExecution
 * strategy, each command runs once on an attached view and is not replayed when the view
 * reattaches.
 */
package app.chat.bank.features.payment_missions.filter.mvp

import app.chat.bank.features.payment_missions.enums.TypeRange
import java.time.LocalDate
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface PaymentOrdersFilterView : MvpView {
    fun setEnableChipByRange(dateRange: Pair<LocalDate, LocalDate>, typeRange: TypeRange)
    fun setDateRange(dateRange: Pair<LocalDate, LocalDate>?)
    fun showFilterValues(dateRange: Pair<LocalDate, LocalDate>?, typeRange: TypeRange)
    fun setProgressVisible(isVisible: Boolean)
    fun showEmptyState()
    fun hideFilter()
}
