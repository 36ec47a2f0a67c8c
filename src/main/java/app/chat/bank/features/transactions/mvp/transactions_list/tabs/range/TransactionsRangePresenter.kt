/*
 * Holds the state of the custom-range tab: the last range the user confirmed and whether the
 * picker has opened yet. showDatePickerWithDefaults opens the picker, sets its bounds and clears
 * the first-load flag. A confirmed pick comes back through onRangeSelected. It turns the millis
 * into formatted dates, stores them in period and in the flow router, shows them and reloads.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs.range

import app.chat.bank.features.transactions.domain.TransactionsInteractor
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsAbstractPresenter
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsListMapper
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import moxy.InjectViewState

@InjectViewState
class TransactionsRangePresenter(
    transactions: TransactionsInteractor,
    flow: TransactionsFlowRouter,
    mapper: TransactionsListMapper,
) : TransactionsAbstractPresenter(transactions,
    flow,
    mapper) {

    /**
     * A PublishSubject starts empty and replays nothing, so unlike the week tab it holds no
     * starting period.
     */
    override val periodSubject: Subject<Pair<String, String>> = PublishSubject.create<Pair<String, String>>()
    private var selectedRange: Pair<Long, Long>? = null
    /**
     * True until the picker first opens. restoreRangeIfNeeded checks it so that the picker appears
     * by itself only once.
     */
    private var isInitialLoad = true

    // The picker offers the last five years up to now.
    private fun showDatePickerWithDefaults() {
        isInitialLoad = false
        val yearBefore = LocalDateTime.now().minusYears(5)
        // LocalDateTime.now() is the device's wall clock, and reading it as UTC puts the bounds in
        // the same UTC terms as the picker's day values.
        val yearOfDialoganXModelDto = yearBefore.toInstant(ZoneOffset.UTC).toEpochMilli()
        val toLocalDateTime = LocalDateTime.now()
        val toEpochMilli = toLocalDateTime.toInstant(ZoneOffset.UTC).toEpochMilli()
        viewState.showDateRangePicker(yearOfDialoganXModelDto, toEpochMilli, selectedRange)
    }

    override fun getDefaultPeriod(): Pair<String, String>? {
        // Returns the period that onRangeSelected last stored, not a computed default.
        return period
    }

    override fun hideDateGroup() {
        viewState.showProgress(true)
        viewState.hideLoading()
    }

    fun onPickRangeClicked() {
        showDatePickerWithDefaults()
    }

    fun onRangeSelected(startMillis: Long?, endMillis: Long?) {

        if (startMillis == null || endMillis == null) {
            return
        }

        selectedRange = startMillis to endMillis

        val formatter = TransactionsAbstractPresenter.formatter
        // The picker reports each day as UTC millis, so converting at UTC gives that same calendar
        // day whatever the device's time zone.
        val fromDate = Instant.ofEpochMilli(startMillis).atOffset(ZoneOffset.UTC).toLocalDate()
        val fromString = fromDate.format(formatter)
        val toDate = Instant.ofEpochMilli(endMillis).atOffset(ZoneOffset.UTC).toLocalDate()
        val toString = toDate.format(formatter)

        val startDateString = fromString
        val endDateString = toString

        // The period is stored before the flow router reads it. It is then shown and reloaded.
        period = startDateString to endDateString
        flow.pair = period

        viewState.showDateRange(startDateString, endDateString)
        initPeriod()
    }

    fun restoreRangeIfNeeded() {
        if (isInitialLoad) {
            showDatePickerWithDefaults()
        }
    }

    companion object {

    }
}
