/*
 * Holds the state behind the payment-orders filter screen: the preset in typeRange, the range to
 * send in selectedRange, and the last custom range in lastRange. Chip and picker events from the
 * view call the select methods. These build a LocalDate pair from today or from the picker and
 * pass it through setSelection, which also toggles the confirm button. On first view attach, the
 * previous filter from the arguments replays the matching select call and marks its chip.
 * applyFilter and confirmFilter both emit the current range and preset to the view.
 */
package app.chat.bank.features.payment_missions.filter.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.enums.TypeRange
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * startDate and endDate only seed the first attach; later selections never change them.
 */
class PaymentOrdersFilterPresenter @AssistedInject constructor(
    @Assisted private val startDate: LocalDate?,
    @Assisted private val endDate: LocalDate?,
    @Assisted private var typeRange: TypeRange
) : BasePresenter<PaymentOrdersFilterView>() {

    /**
     * The range sent on confirm; null means no filter.
     */
    private var selectedRange: Pair<LocalDate, LocalDate>? = null
    /**
     * The last custom range, reused when the range chip is checked again without opening the
     * picker.
     */
    private var lastRange: Pair<LocalDate, LocalDate>? = null

    /**
     * Millis are read in UTC, as the picker reports UTC midnight.
     */
    private fun Long.toLocalDate(): LocalDate =
        Instant.ofEpochMilli(this)
            .atZone(ZoneOffset.UTC)
            .toLocalDateTime()
            .toLocalDate()

    // The confirm button is enabled only while a range is selected
    private fun setSelection(dateRange: Pair<LocalDate, LocalDate>?, isChecked: Boolean) {
        selectedRange = if (isChecked) dateRange else null
        viewState.setProgressVisible(selectedRange != null)
    }

    fun selectToday(isChecked: Boolean) {
        typeRange = TypeRange.TODAY
        val date = LocalDate.now()
        setSelection(date to date, isChecked)
    }

    fun selectYesterday(isChecked: Boolean) {
        typeRange = TypeRange.YESTERDAY
        val date = LocalDate.now().minusDays(1L)
        setSelection(date to date, isChecked)
    }

    fun selectWeek(isChecked: Boolean) {
        typeRange = TypeRange.WEEK
        // Seven days back through today, both ends in the pair; for example, a Wednesday gives the
        // previous Wednesday through this one.
        val dateRange = LocalDate.now().minusWeeks(1L) to LocalDate.now()
        setSelection(dateRange, isChecked)
    }

    fun selectMonth(isChecked: Boolean) {
        typeRange = TypeRange.MONTH
        // minusMonths clamps to the month's last day, so on the 31st after a 30-day month the
        // start is the 30th.
        val dateRange = LocalDate.now().minusMonths(1L) to LocalDate.now()
        setSelection(dateRange, isChecked)
    }

    /**
     * If no range was picked yet, lastRange is null and the button stays disabled even with the
     * chip checked.
     */
    fun selectCustomRange(isChecked: Boolean) {
        typeRange = TypeRange.RANGE
        setSelection(lastRange, isChecked)
    }

    /**
     * Takes UTC-midnight millis from the picker and stores the pair as both the selection and the
     * custom range. It then labels the chip and enables the button.
     */
    fun onRangeSelected(startDate: Long, endDate: Long) {
        selectedRange = startDate.toLocalDate() to endDate.toLocalDate()
        typeRange = TypeRange.RANGE
        lastRange = selectedRange
        viewState.setDateRange(selectedRange)
        setSelection(lastRange, true)
    }

    fun selectRange(dateRange: Pair<LocalDate, LocalDate>) {
        selectedRange = dateRange
        typeRange = TypeRange.RANGE
        lastRange = dateRange
        setSelection(dateRange, true)
    }

    fun applyFilter() {
        viewState.showFilterValues(selectedRange, typeRange)
    }

    /**
     * typeRange keeps its last value, so confirming afterwards sends a null range together with
     * that preset.
     */
    fun clearFilter() {
        viewState.hideFilter()
        setSelection(null, false)
    }

    fun openDatePicker() {
        viewState.showEmptyState()
    }

    /**
     * Presets are recomputed from today instead of taken from dateRange; only RANGE reuses the
     * stored dates.
     */
    private fun setInitialValues(
        dateRange: Pair<LocalDate, LocalDate>,
        typeRange: TypeRange
    ) {
        when (typeRange) {
            TypeRange.TODAY -> selectToday(true)
            TypeRange.YESTERDAY -> selectYesterday(true)
            TypeRange.WEEK -> selectWeek(true)
            TypeRange.MONTH -> selectMonth(true)
            TypeRange.RANGE -> selectRange(dateRange)
            TypeRange.NOTHING -> clearFilter()
        }
        viewState.setEnableChipByRange(dateRange, typeRange)
    }

    fun confirmFilter() {
        viewState.showFilterValues(selectedRange, typeRange)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Without both dates nothing is restored, and the screen opens with no selection.
        if (startDate != null && endDate != null) {
            setInitialValues(startDate to endDate, typeRange)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(
            startDate: LocalDate?,
            endDate: LocalDate?,
            typeRange: TypeRange
        ): PaymentOrdersFilterPresenter
    }
}
