package app.chat.bank.features.transactions.flow

import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.transactions.domain.TransactionInfo

/**
 * Each subclass is one screen of the transaction flow, carrying the data that screen needs to
 * open; EmptyRoute carries none.
 */
sealed class TransactionFlowRoute {
    object EmptyRoute : TransactionFlowRoute()
    data class ChooseTypeTransaction(
        val isTransaction: Boolean
    ) : TransactionFlowRoute()

    data class EditComment(
        val account: String,
        val transactionId: String,
        val date: String,
        val comment: String
    ) : TransactionFlowRoute()

    data class TransactionInfoRoute(
        val transactionInfo: TransactionInfo,
    ) : TransactionFlowRoute()

    data class Payment(
        val accountNumber: String,
        val paymentType: PaymentType,
        val prefillData: PrefillPaymentData
    ) : TransactionFlowRoute()
}
