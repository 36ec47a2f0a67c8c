/*
 * Holds the SBP QR operations filter in one SbpQrFilterParams that is edited in place: a date
 * range with its kind, a TSP, an operation status and a QR type. Checkbox, date picker and chooser
 * results update these params and push titles to the view. Many of these steps end by enabling or
 * disabling apply through hasActiveFilters. onFirstViewAttach, restoreState and onTspChosen replay
 * the stored params onto the view. The defaults are no range, NOTHING, EMPTY, and the UNKNOWN
 * status and NOT_SELECTED_TSP entries selected.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter

import android.os.Parcelable
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.features.sbp_by_qr.enums.TypeRange
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsPresenter
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * The params are never replaced, only mutated, so the caller that passed them in sees every edit.
 */
class FilterSbpQrOperationsPresenter @AssistedInject constructor(
    @Assisted private val sbpQrFilterParams: SbpQrFilterParams,
    private val flow: SbpQrRouter,
) : BasePresenter<FilterSbpQrOperationsView>() {

    fun goBack() {
        flow.showProgress()
    }

    /**
     * A null state leaves everything untouched. Otherwise the array, taken to hold OperationStatus
     * items, replaces the status list. If none of them is selected, the title stays as it was, but
     * apply is still refreshed.
     */
    fun restoreStatuses(state: Array<Parcelable>?) {
        state ?: return
        sbpQrFilterParams.listStatusOperation = (state as Array<OperationStatus>).toList()
        updateStatusView(sbpQrFilterParams.listStatusOperation.firstOrNull { it.isSelected })
        viewState.setApplyEnabled(hasActiveFilters())
    }

    /**
     * Default filters send the current params to the view through openFilterParams. Any active
     * filter takes goBack instead, which only asks the router to show progress.
     */
    fun onBackClick() {
        if (isDefaultFilter(sbpQrFilterParams)) {
            openFilterParams()
        } else {
            goBack()
        }
    }

    /**
     * None of the resets touches the apply button; it is computed once at the end from the
     * combined state.
     */
    fun resetAllFilters() {
        resetRange()
        resetTsps()
        resetStatuses()
        resetQrType()
        viewState.setApplyEnabled(hasActiveFilters())
    }

    fun clearDateRange() {
        viewState.clearRange()
        sbpQrFilterParams.typeRange = TypeRange.NOTHING
        setDateRange(range = null, checked = false)
    }

    fun clearQrType() {
        sbpQrFilterParams.qrType = QrType.EMPTY
        viewState.resetQrType()
        viewState.setApplyEnabled(hasActiveFilters())
    }

    fun refreshRangeView() {
        viewState.showRange(sbpQrFilterParams.range, sbpQrFilterParams.typeRange)
    }

    fun setDynamicQr(isDynamic: Boolean) {
        setQrType(QrType.DYNAMIC, isDynamic)
    }

    fun openFilterParams() {
        viewState.openFilterParams(sbpQrFilterParams)
    }

    fun onRangeSelected(start: Long?, end: Long?) {
        if (start != null && end != null) {
            // Picker values are epoch milliseconds and are turned into dates in UTC.
            // Either end being null leaves the range unchanged.
            sbpQrFilterParams.range = start.toLocalDate() to end.toLocalDate()
            sbpQrFilterParams.typeRange = TypeRange.RANGE
            viewState.showRangeSelected(sbpQrFilterParams.range)
            setDateRange(sbpQrFilterParams.range, checked = true)
        }
    }

    fun applyDateRange(range: Pair<LocalDate, LocalDate>?) {
        sbpQrFilterParams.range = range
        sbpQrFilterParams.typeRange = TypeRange.RANGE
        setDateRange(sbpQrFilterParams.range, checked = true)
    }

    fun setReturnQr(isReturn: Boolean) {
        setQrType(QrType.RETURN, isReturn)
    }

    /**
     * The bounds span from five years back to now, reading local wall-clock time as UTC. The
     * current selection gives each stored date as midnight UTC in milliseconds, with both halves
     * null when no range is set.
     */
    fun requestDateRange() {
        val minDate = LocalDateTime.now().minusYears(5).toInstant(ZoneOffset.UTC).toEpochMilli()
        val maxDate = LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()
        val currentSelection = androidx.core.util.Pair(
            sbpQrFilterParams.range?.first.toEpochMillis(),
            sbpQrFilterParams.range?.second.toEpochMillis()
        )
        viewState.showDateRangePicker(minDate, maxDate, currentSelection)
    }

    fun setStaticQr(isStatic: Boolean) {
        setQrType(QrType.STATIC, isStatic)
    }

    fun chooseStatuses() {
        flow.showStatusOperation(sbpQrFilterParams.listStatusOperation.toTypedArray())
    }

    /**
     * Today is taken in the system default zone, while picker dates are read in UTC. Unchecking
     * nulls the range.
     */
    fun setTodayRange(checked: Boolean) {
        sbpQrFilterParams.typeRange = if (checked) TypeRange.TODAY else TypeRange.NOTHING
        LocalDate.now().let { today ->
            setDateRange(today to today, checked)
        }
    }

    fun chooseTsps() {
        flow.showTsp(sbpQrFilterParams.tspModelList.toTypedArray())
    }

    fun setYesterdayRange(checked: Boolean) {
        sbpQrFilterParams.typeRange = if (checked) TypeRange.YESTERDAY else TypeRange.NOTHING
        LocalDate.now().minusDays(1).let { yesterday ->
            setDateRange(yesterday to yesterday, checked)
        }
    }

    /**
     * Range, status and QR type are always replayed. A null or empty TSP array returns before the
     * TSP title and the final apply refresh.
     */
    fun restoreState(tspState: Array<Parcelable>?) {
        showDateRange()
        showStatusSelection(sbpQrFilterParams.listStatusOperation)
        showQrType(sbpQrFilterParams.qrType)
        if (tspState.isNullOrEmpty()) return
        sbpQrFilterParams.tspModelList = (tspState as Array<TspModel>).toList()
        updateTspView(sbpQrFilterParams.tspModelList.firstOrNull { it.isSelected })
        viewState.setApplyEnabled(hasActiveFilters())
    }

    fun onTspChosen(hasData: Boolean) {
        if (hasData) {
            showDateRange()
            showTspSelection(sbpQrFilterParams.tspModelList)
            showStatusSelection(sbpQrFilterParams.listStatusOperation)
            showQrType(sbpQrFilterParams.qrType)
            viewState.setApplyEnabled(hasActiveFilters())
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showDateRange()
        showTspSelection(sbpQrFilterParams.tspModelList)
        showStatusSelection(sbpQrFilterParams.listStatusOperation)
        showQrType(sbpQrFilterParams.qrType)
    }

    /**
     * Unchecking clears the QR type whatever type was set. For example, with STATIC set,
     * setDynamicQr(false) leaves EMPTY.
     */
    private fun setQrType(qrType: QrType, isSelected: Boolean) {
        sbpQrFilterParams.qrType = if (isSelected) qrType else QrType.EMPTY
        viewState.setApplyEnabled(hasActiveFilters())
    }

    /**
     * Copies every status, selecting only the one whose name equals UNKNOWN's. The result is used
     * both to reset and as the baseline in isDefaultFilter.
     */
    private fun copyStatuses() = sbpQrFilterParams.listStatusOperation.map {
        it.copy(isSelected = it.status.name == SbpQrStatus.UNKNOWN.name)
    }

    private fun copyTsps() = sbpQrFilterParams.tspModelList.map {
        it.copy(selected = it.name == SbpQrOperationsPresenter.NOT_SELECTED_TSP.name)
    }

    private fun updateTspView(tsp: TspModel?) {
        tsp ?: return
        // Here the model must equal NOT_SELECTED_TSP under TspModel's equals, whereas copyTsps
        // matches by name only.
        if (tsp == SbpQrOperationsPresenter.NOT_SELECTED_TSP) {
            viewState.showAllTsps()
        } else {
            viewState.showTspTitle(tsp.name)
        }
    }

    /**
     * TODAY and YESTERDAY are recomputed from the current date, and NOTHING nulls the stored
     * range. showRange still receives the pair passed in. So a TODAY range saved on an earlier day
     * becomes today in the params, while the view is shown the old pair.
     */
    private fun applyRange(range: Pair<LocalDate, LocalDate>?, typeRange: TypeRange) {
        when (typeRange) {
            TypeRange.TODAY -> setTodayRange(true)
            TypeRange.YESTERDAY -> setYesterdayRange(true)

            TypeRange.RANGE -> applyDateRange(range)
            TypeRange.NOTHING -> clearDateRange()
            else -> {}
        }
        viewState.showRange(range, typeRange)
    }

    private fun updateStatusView(status: OperationStatus?) {
        status ?: return
        if (status.status == SbpQrStatus.UNKNOWN) {
            viewState.showAllStatuses()
        } else {
            viewState.showStatusTitle(status.title)
        }
    }

    private fun setDateRange(range: Pair<LocalDate, LocalDate>?, checked: Boolean) {
        sbpQrFilterParams.range = if (checked) range else null
        viewState.setApplyEnabled(hasActiveFilters())
    }

    private fun showQrType(qrType: QrType) {
        viewState.setQrType(qrType)
    }

    /**
     * Nothing is replayed while the range is null, even if typeRange is set.
     */
    private fun showDateRange() {
        sbpQrFilterParams.range?.let { applyRange(it, sbpQrFilterParams.typeRange) }
    }

    /**
     * A null or empty list skips both the title and the apply refresh.
     */
    private fun showStatusSelection(statuses: List<OperationStatus>?) {
        if (statuses.isNullOrEmpty()) return
        updateStatusView(statuses.find { it.isSelected })
        viewState.setApplyEnabled(hasActiveFilters())
    }

    private fun showTspSelection(tsps: List<TspModel>?) {
        if (tsps.isNullOrEmpty()) return
        updateTspView(tsps.find { it.isSelected })
        viewState.setApplyEnabled(hasActiveFilters())
    }

    private fun resetQrType() {
        sbpQrFilterParams.qrType = QrType.EMPTY
        viewState.resetQrType()
    }

    private fun resetRange() {
        sbpQrFilterParams.range = null
        sbpQrFilterParams.typeRange = TypeRange.NOTHING
        viewState.clearRange()
    }

    private fun resetStatuses() {
        sbpQrFilterParams.listStatusOperation = copyStatuses()
        viewState.showAllStatuses()
    }

    private fun resetTsps() {
        sbpQrFilterParams.tspModelList = copyTsps()
        viewState.showAllTsps()
    }

    /**
     * Any one of the four conditions makes this true. If nothing is selected in a list, find gives
     * null. A null TSP differs from NOT_SELECTED_TSP, and a null status differs from UNKNOWN, so
     * either counts as active. All defaults give false.
     */
    private fun hasActiveFilters(): Boolean {
        val dateRange = sbpQrFilterParams.range
        val tsp = sbpQrFilterParams.tspModelList.find { it.isSelected }
        val status = sbpQrFilterParams.listStatusOperation.find { it.isSelected }
        return dateRange != null ||
                tsp != SbpQrOperationsPresenter.NOT_SELECTED_TSP ||
                status?.status != SbpQrStatus.UNKNOWN ||
                sbpQrFilterParams.qrType != QrType.EMPTY
    }

    /**
     * Compares each list with freshly built defaults, so only the UNKNOWN status and
     * NOT_SELECTED_TSP entries may be selected.
     */
    private fun isDefaultFilter(filterParams: SbpQrFilterParams): Boolean {
        return filterParams.range == null &&
                filterParams.typeRange == TypeRange.NOTHING &&
                filterParams.listStatusOperation == copyStatuses() &&
                filterParams.qrType == QrType.EMPTY &&
                filterParams.tspModelList == copyTsps()
    }

    // Epoch milliseconds to a date in UTC
    private fun Long.toLocalDate(): LocalDate =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC).toLocalDate()

    // Start of the day in UTC as epoch milliseconds
    private fun LocalDate?.toEpochMillis(): Long? =
        this?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()

    @AssistedInject.Factory
    interface Factory {
        fun create(filterParams: SbpQrFilterParams): FilterSbpQrOperationsPresenter
    }
}
