package app.chat.bank.features.transactions.flow

import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.transactions.domain.TransactionInfo

/**
 * Each subclass is one screen of the transaction flow, carrying the data that screen needs to
 * open; TransactionsList carries none.
 */
sealed class TransactionsRoute {
    object TransactionsList : TransactionsRoute()
    data class ChooseTypeTransactionRoute(
        val isTransaction: Boolean
    ) : TransactionsRoute()

    data class EditCommentRoute(
        val account: String,
        val transactionId: String,
        val date: String,
        val comment: String
    ) : TransactionsRoute()

    data class TransactionInfoRoute(
        val transactionInfo: TransactionInfo,
    ) : TransactionsRoute()

    data class PaymentRoute(
        val accountNumber: String,
        val paymentType: PaymentType,
        val prefillData: PrefillPaymentData
    ) : TransactionsRoute()
}
