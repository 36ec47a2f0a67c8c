/*
 * Thin layer over TransactionsApi that picks the statement endpoint and wraps the document call,
 * leaving the rest to the callers.
 */
package app.chat.bank.transactions.api

import app.chat.bank.response.checkResultToSingle
import io.reactivex.Single

class TransactionsRepository(
    private val api: TransactionsApi
) {

    /**
     * isCredit chooses between the credit and RBS endpoints; both get the same account and date
     * strings, and the API result is returned as is.
     */
    fun loadTransactions(isCredit: Boolean, accountNumber: String, startDate: String, endDate: String) =
        if (isCredit) api.getTransactionsCredit(accountNumber, startDate, endDate)
        else api.getTransactionsRbs(accountNumber, startDate, endDate)

    fun editTransactionComment(account: String, id: String, date: String, comment: String) =
        api.saveComment(account, id, date, comment)

    /**
     * Unlike the other two methods, this one passes the response through checkResultToSingle
     * before returning it.
     */
    fun getTransactionDetails(accountNumber: String, transactionId: String): Single<TransactionPaymentOrderApiModel> =
        api.getDocument(accountNumber, transactionId).checkResultToSingle()
}
