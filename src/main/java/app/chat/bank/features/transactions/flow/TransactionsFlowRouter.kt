/*
 * Shared navigation and state holder for the transactions flow. Screens call its open methods,
 * which push routes into a BehaviorSubject that TransactionsFlowPresenter forwards to the
 * activity, and it also carries the current account number.
 */
package app.chat.bank.features.transactions.flow

import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.transactions.domain.TransactionInfo
import io.reactivex.subjects.BehaviorSubject

class TransactionsFlowRouter {
    var pair: Pair<String, String>? = null
    var accountNumber: String? = null
    /**
     * Starts with TransactionsList and replays the latest route to a new subscriber, so the first
     * subscriber gets a route at once.
     */
    val routes: BehaviorSubject<TransactionsRoute> = BehaviorSubject.createDefault(TransactionsRoute.TransactionsList)

    fun openPayment(accountNumber: String, paymentType: PaymentType, prefillData: PrefillPaymentData) {
        routes.onNext(TransactionsRoute.PaymentRoute(accountNumber, paymentType, prefillData))
    }

    fun openTransactionDetails(account: String, transactionId: String, date: String, comment: String) {
        // Emits EditCommentRoute, which opens the comment editor with these four values.
        routes.onNext(TransactionsRoute.EditCommentRoute(account, transactionId, date, comment))
    }

    fun openDownloadDialog(isTransaction: Boolean = false) {
        routes.onNext(TransactionsRoute.ChooseTypeTransactionRoute(isTransaction))
    }

    fun openTransactionInfo(transactionInfo: TransactionInfo) {
        routes.onNext(TransactionsRoute.TransactionInfoRoute(transactionInfo))
    }
}
