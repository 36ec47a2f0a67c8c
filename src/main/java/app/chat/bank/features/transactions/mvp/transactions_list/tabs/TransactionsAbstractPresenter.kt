/*
 * Loads the transaction list for a date period and moves the tab's view through its loading, list
 * and empty states. Subclasses supply a subject of (from, to) strings. Each emission shows
 * loading, hides the filter and replaces any request still in flight through switchMap. Results
 * are cached in transactions for detail lookups and comment edits. The current period is copied
 * into the router's pair so that reapplyPeriod can write it back later.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.transactions.domain.Transaction
import app.chat.bank.features.transactions.domain.TransactionInfo
import app.chat.bank.features.transactions.domain.TransactionsInteractor
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import io.reactivex.subjects.Subject
import io.reactivex.functions.Consumer
import java.time.format.DateTimeFormatter

/**
 * Shared presenter for the transaction tabs. Subclasses supply periodSubject and the default period,
 * and each (from, to) pair pushed into periodSubject is passed to repository.getTransactions.
 */
abstract class TransactionsAbstractPresenter(
    val repository: TransactionsInteractor,
    val flow: TransactionsFlowRouter,
    val mapper: TransactionsListMapper
) : BasePresenter<TransactionsListView>() {

    abstract val periodSubject: Subject<Pair<String, String>>
    abstract fun getDefaultPeriod(): Pair<String, String>?
    protected var transactions: List<Transaction> = emptyList()
    protected var period: Pair<String, String>? = null
    /**
     * Records whether the last load returned rows, so reapplyPeriod can send filter visibility
     * again without reloading.
     */
    private var hasItems = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        hideDateGroup()
        // initPeriod emits before the subscription below exists, so the default period starts a
        // load only if periodSubject replays its latest value to new subscribers, as a
        // BehaviorSubject does.
        initPeriod()

        bindUntilDestroy(
            periodSubject
                .doOnNext(Consumer {
                    // Runs on the thread that called onNext, before the request starts, so the
                    // filter stays hidden until a new result arrives.
                    viewState.showLoading()
                    viewState.setFilterVisible(false)
                })
                .switchMap { repository.getTransactions(it.first, it.second) }
                // on error, wait for the next period emission and try again
                .retryWhen { periodSubject }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // Used by findTransaction and updateComment, and replaced as a whole on
                        // every successful load.
                        transactions = it
                        if (it.isEmpty().not()) {
                            viewState.showTransactions(mapper.mapTransactions(it))
                        } else {
                            viewState.hideLoading()
                        }
                        hasItems = it.isNotEmpty()
                        viewState.setFilterVisible(hasItems)
                    },
                    Consumer { viewState.showEmptyState() }
                )
        )
    }

    protected open fun hideDateGroup() {
        viewState.showProgress(false)
    }

    /**
     * When the default period is null this does nothing: period stays null and no request is sent from
     * here.
     */
    open fun initPeriod() {
        getDefaultPeriod()?.also {
            period = it
            flow.pair = it
            periodSubject.onNext(Pair(it.first, it.second))
        }
    }

    fun openTransactionDetails(transactionItem: TransactionsListItem.TransactionItem) {
        // Throws IllegalStateException if the id is not in the latest loaded list or the router
        // has no account number yet. The amount comes from the list item's formatted text, not
        // from the raw credit or debit values.
        val transaction = findTransaction(transactionItem.id)
        val accountNumber = flow.accountNumber ?: throw IllegalStateException("accountNumber cannot be null")
        flow.openTransactionInfo(
            TransactionInfo(
                id = transaction.id,
                date = transaction.date,
                name = transaction.name,
                description = transaction.description,
                bic = transaction.bic,
                kpp = transaction.kpp,
                inn = transaction.inn,
                amount = transactionItem.amount.toString(),
                creditAmount = transaction.creditAmount,
                debitAmount = transaction.debitAmount,
                oper = transaction.oper,
                account = accountNumber,
                bank = transaction.bank,
                counterpartyAccount = transaction.counterpartyAccount,
                comment = transaction.comment
            )
        )
    }

    /**
     * Writes this presenter's period back into flow.pair and re-sends filter visibility. Nothing
     * is reloaded.
     */
    fun reapplyPeriod() {
        flow.pair = period
        viewState.setFilterVisible(hasItems)
    }

    private fun findTransaction(id: String): Transaction {
        return transactions.find { it.id == id } ?: throw IllegalStateException("Transaction cannot be null")
    }

    fun updateComment(transactionId: String, newComment: String) {
        // Edits the cached Transaction objects in place, every one whose id matches, without
        // redrawing the list. A later openTransactionDetails sees the new comment.
        transactions.forEach {
            if (it.id == transactionId) {
                it.comment = newComment
            }
        }
    }

    companion object {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
