/*
 * Drives the SBP QR operations list. It first loads the trade point list, then turns each search
 * or filter change into a data-params value pushed into a BehaviorSubject, and every push switches
 * the paged history request to the new params. The filter state lives in presenter fields:
 * applyFilter copies the result back from the filter screen, and openFilter sends out the current
 * copy. After a failure upstream, the chain waits until refresh emits, which subscribes it again
 * starting from the trade point request.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations

import androidx.paging.PagingData
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrDataParams
import app.chat.bank.features.sbp_by_qr.domain.SbpQrOperationInteractor
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.features.sbp_by_qr.enums.TypeRange
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import app.chat.bank.tools.extensions.toServerString
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class SbpQrOperationsPresenter(
    private val flow: SbpQrRouter,
    private val interactor: SbpQrOperationInteractor
) : BasePresenter<SbpQrOperationsView>() {

    /**
     * Empty until the trade point request succeeds; after that NOT_SELECTED_TSP comes first, and
     * the id of the selected entry becomes tspId.
     */
    private var tspList: List<TspModel> = listOf()

    private var query: String = ""

    /**
     * Null means no date limits, and dateFrom and dateTo are then sent as empty strings.
     */
    private var dateRange: Pair<LocalDate, LocalDate>? = null

    /**
     * Holds one entry per SbpQrStatus value, with only UNKNOWN marked selected, which
     * isFilterEmpty treats as no status choice.
     */
    private var statuses: List<OperationStatus> = SbpQrStatus.values().map {
        OperationStatus(it.title, it, it.name == SbpQrStatus.UNKNOWN.name)
    }

    private var typeRange: TypeRange = TypeRange.NOTHING

    private var qrType: QrType = QrType.EMPTY

    /**
     * Starts with default SbpQrDataParams, so the first history load uses those values rather than
     * toDataParams(); each later onNext restarts loading through switchMap.
     */
    private val paramsSubject = BehaviorSubject.createDefault(SbpQrDataParams())

    /**
     * Emitted only by refresh; as the retryWhen handler, each emission subscribes the failed chain
     * again.
     */
    private val eventSubject = PublishSubject.create<Any>()

    private fun getTspList(): Completable {
        // Shown when the Completable is built, not when it is subscribed; both result callbacks
        // hide it.
        viewState.showProgress(true)
        return interactor.getTspModels()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(::tspListReceivingSuccessfully)
            .doOnError(::tspListReceivingError)
            .flatMapCompletable { Completable.complete() }
    }

    /**
     * Compares every filter field except the search query, which onQueryChanged handles on its
     * own.
     */
    private fun isFilterChanged(params: SbpQrFilterParams): Boolean {
        return (statuses != params.listStatusOperation
            || qrType != params.qrType
            || tspList != params.tspModelList
            || dateRange != params.range
            || typeRange != params.typeRange)
    }

    /**
     * True only when there is no range type, the placeholder trade point, EMPTY QR type, UNKNOWN
     * status and no date range; a list with nothing selected makes find return null and counts as
     * not empty.
     */
    private fun isFilterEmpty(params: SbpQrFilterParams): Boolean {
        return params.typeRange == TypeRange.NOTHING
            && (params.tspModelList.find { it.isSelected }?.name == NOT_SELECTED_TSP.name
            && params.qrType == QrType.EMPTY
            && (params.listStatusOperation.find { it.isSelected }?.status == SbpQrStatus.UNKNOWN
            && params.range == null))
    }

    private fun toDataParams(): SbpQrDataParams {
        return SbpQrDataParams(
            searchQuery = query,
            statusOperation = statuses.find { it.isSelected }?.status?.toData()
                ?: SbpQrStatus.UNKNOWN.toData(),
            qrType = qrType.toData(),
            tspId = tspList.find { it.isSelected }?.id ?: "",
            dateFrom = dateRange?.first?.toServerString(SERVER_FORMAT) ?: "",
            dateTo = dateRange?.second?.toServerString(SERVER_FORMAT) ?: ""
        )
    }

    private fun buildFilterParams(): SbpQrFilterParams {
        return SbpQrFilterParams(statuses, qrType, dateRange, typeRange, tspList)
    }

    private fun operationsReceivingError(error: Throwable) {
        viewState.showMessage(error, false)
        CrashReporter.reportThrowable(error)
    }

    private fun operationsReceivingSuccessfully(operations: PagingData<OperationModel>) {
        viewState.showOperations(operations)
    }

    private fun tspListReceivingError(error: Throwable) {
        viewState.showProgress(false)
        viewState.showMessage(error, true)
        CrashReporter.reportThrowable(error)
    }

    private fun tspListReceivingSuccessfully(list: List<TspModel>) {
        viewState.showProgress(false)
        // Prepends the placeholder, so the list offered to the filter screen begins with an entry
        // for no choice.
        tspList = listOf(NOT_SELECTED_TSP) + list
    }

    fun applyFilter(params: SbpQrFilterParams?) {
        if (params == null) return
        // The reset state is refreshed on every call, even when the params match the current
        // filter.
        viewState.setResetEnabled(!isFilterEmpty(params))
        // Skipping unchanged params avoids restarting the paged load through switchMap.
        if (isFilterChanged(params)) {
            statuses = params.listStatusOperation
            qrType = params.qrType
            tspList = params.tspModelList
            dateRange = params.range
            typeRange = params.typeRange
            paramsSubject.onNext(toDataParams())
        }
    }

    fun openFilter() {
        flow.showFilter(buildFilterParams())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Emits the current params only after the trade point request completes; each new params
        // value then switches to a fresh history stream and drops the previous one.
        getTspList()
            .andThen(Observable.just(Any()))
            .switchMap { paramsSubject }
            .switchMap { interactor.loadOperationHistory(it) }
            .retryWhen { eventSubject }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::operationsReceivingSuccessfully, ::operationsReceivingError)
            .bindUntilDestroy()
    }

    fun goBack() {
        flow.showProgress()
    }

    fun openOperation(operationId: Long) {
        flow.showOperation(operationId)
    }

    fun refresh() {
        // Only the trade point callbacks hide this progress indicator again.
        viewState.showProgress(true)
        eventSubject.onNext(Any())
    }

    fun onQueryChanged(query: String) {
        // Unlike applyFilter, a query change always pushes new params.
        this.query = query
        paramsSubject.onNext(toDataParams())
    }

    fun updateClearVisibility(query: String) {
        // Blank text, including text made only of whitespace, hides the clear button.
        viewState.setClearVisible(query.isNotBlank())
    }

    companion object {

        private val SERVER_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        /**
         * Placeholder trade point: isFilterEmpty recognises it by name, and toDataParams sends its
         * empty id.
         */
        val NOT_SELECTED_TSP = TspModel("", "Не выбрано", true)
    }
}
