/*
 * Feeds the operations screen: it combines payments and transfers into list rows, filters them by
 * the search text, loads templates for the header strip, and turns row taps into calls on the
 * view. The list is filtered again whenever either source or the query emits, because switchMap
 * subscribes to the query subject for each new list and the subject replays its latest value. Both
 * loads start in onFirstViewAttach, so they run once per presenter instance.
 */
package app.chat.bank.features.operations.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.analytics.AnalyticsLogger
import app.chat.bank.analytics_common.AnalyticsEvent
import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.operations.domain.OperationsCatalog
import app.chat.bank.features.operations.domain.Payment
import app.chat.bank.features.operations.domain.Transfer
import app.chat.bank.managers.SessionState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class OperationsPresenter @Inject constructor(
    private val userInfoInteractor: SessionStore,
    private val operationsInteractor: OperationsCatalog,
    private val mapper: OperationItemsBuilder,
    private val accountManager: SessionState
) :
    BasePresenter<OperationsView>() {

    /**
     * Starts as an empty query, so the first list appears unfiltered.
     */
    private val querySubject = BehaviorSubject.createDefault("")

    /**
     * Keeps every Header and only those operations whose name or description contains the query,
     * ignoring case. Example: the query "sb" keeps an operation named "SBP" and keeps all headers,
     * even one whose section is left empty.
     */
    private fun filterOperations(
        query: String,
        operations: List<OperationItem>
    ): List<OperationItem> = mutableListOf<OperationItem>().apply {
        for (item in operations) if (item is OperationItem.Operation) {
            if (item.name.contains(query, true) || item.description.contains(
                    query,
                    true
                )
            ) add(item)
        } else add(item)
    }

    private fun loadTemplates() {
        // Templates load once, with results handled on the main thread.
        operationsInteractor.getTemplates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                viewState.setRefreshEnabled(true)
                viewState.showHistory(items)
            }, {
                viewState.setRefreshEnabled(false)
            }).bindUntilDestroy()
    }

    /**
     * Matches the clicked id against hashCode values of Transfer and Payment constants, so row ids
     * must be built the same way. An unknown id does nothing, and if two constants share a hash
     * code, the first branch wins.
     */
    fun onOperationSelected(id: Int) =
        when (id) {
            Transfer.PAYMENT_ORDERS.hashCode() -> {
                AnalyticsLogger.logEvent(AnalyticsEvent.PAYMENTS_TAP_CREATE_A_PAYMENT_ORDER)
                viewState.hideRetryButton()
            }
            Transfer.TRANSFER_WITHIN_BANK.hashCode() -> {
                AnalyticsLogger.logEvent(AnalyticsEvent.PAYMENTS_TAP_TRANSFER_INSIDE_THE_BANK)
                viewState.showError(null)
            }
            Transfer.SBP_BY_QR.hashCode() -> {
                openSbpQr()
            }
            Transfer.PLACE_OVERNIGHT.hashCode() -> {
                AnalyticsLogger.logEvent(AnalyticsEvent.PAYMENTS_TAP_DEPOSITS_TO_BUSINESSES)
                viewState.showProgress()
            }
            Transfer.CHAT_WITH_BANK.hashCode() -> {
                AnalyticsLogger.logEvent(AnalyticsEvent.PAYMENTS_TAP_CORRESPONDENCE_WITH_BANKS)
                viewState.close()
            }
            Transfer.FAST_PAYMENTS.hashCode() -> {
                AnalyticsLogger.logEvent(AnalyticsEvent.PAYMENTS_TAP_QUICK_TRANSLATION)
                viewState.hideContent()
            }
            Payment.SBP.hashCode() -> {
                viewState.hideEmptyState()
            }
            Payment.TRANSFER_BETWEEN_ACCOUNTS.hashCode() -> {
                viewState.hideProgress()
            }
            Payment.TRANSFER_FROM_CARD_TO_CARD.hashCode() -> {
                viewState.showRetryButton()
            }
            Payment.TRANSFER_TO_BANK_CLIENT.hashCode() -> {
                viewState.showRefreshing()
            }
            Payment.TRANSFER_TO_SBER_CLIENT.hashCode() -> {
                viewState.showEmptyState()
            }
            Payment.TRANSFER_TO_ANOTHER_BANK.hashCode() -> {
                viewState.showContent()
            }
            else -> {
            }
        }

    /**
     * Clears the selected account and turns off the account filter in the shared session state.
     */
    fun resetAccountFilter() {
        accountManager.setAccount(null)
        accountManager.setEnabled(false)
    }

    /**
     * The SBP QR right check result is passed through setLoadingVisible, which the fragment uses
     * to open the QR flow.
     */
    fun openSbpQr() = userInfoInteractor.hasSbpOrgQrRight().let {
        viewState.setLoadingVisible(it)
    }

    fun onSearchQueryChanged(query: String) = querySubject.onNext(query)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTemplates()
        // combineLatest emits only after both payments and transfers have produced a list, then
        // again when either one changes. The builder receives transfers first, then payments.
        Observable.combineLatest(
            operationsInteractor.getPayments(),
            operationsInteractor.getTransfers(),
            BiFunction<List<Payment>, List<Transfer>, List<OperationItem>>
            { p, t -> mapper.createItems(t, p) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { operations -> querySubject.map { query -> filterOperations(query, operations) } }
            .subscribe({ items ->
                viewState.showItems(items)
            }, {
                // An error from either source or the builder ends this stream, so no more rows
                // arrive for this presenter.
                viewState.hideRefreshing()
            }).bindUntilDestroy()
    }

}
