/*
 * Supplies data to the transactions screens. It looks up accounts, loads the transaction list and
 * a single transaction's payment order, and saves comments, mapping API models through
 * TransactionsMapper. The list query takes its account number from the shared
 * TransactionsFlowRouter, so TransactionsFlowPresenter must set flow.accountNumber before
 * getTransactions is called.
 */
package app.chat.bank.features.transactions.domain

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import app.chat.bank.models.e.status.TypeResponse
import app.chat.bank.tools.media.AccountUtils
import app.chat.bank.transactions.api.TransactionsRepository
import io.reactivex.Observable
import io.reactivex.Single

class TransactionsInteractor(
        private val accountsRepository: AccountsRepository,
        private val transactionsRepository: TransactionsRepository,
        private val flow: TransactionsFlowRouter
) {

    /**
     * Throws IllegalStateException when no account matches the number, so callers get either a
     * non-null AccountDomain or an exception.
     */
    fun getAccount(accountNumber: String): AccountDomain = accountsRepository.findDomainByNumber(accountNumber)
            ?: throw IllegalStateException("account cannot be null")


    fun getTransactionDetails(accountNumber: String, transactionId: String): Single<TransactionPaymentOrder> =
            transactionsRepository.getTransactionDetails(accountNumber, transactionId)
                    .map { TransactionsMapper.mapTransactionDetails(it) }


    fun getTransactions(startDate: String, endDate: String): Observable<List<Transaction>> {
        // Both checks throw synchronously, before any Observable exists, so a missing number or
        // account surfaces as an exception at the call site rather than as onError.
        val accountNumber = flow.accountNumber ?: throw IllegalStateException("accountNumber cannot be null")

        val accountDomain = accountsRepository
                .findDomainByNumber(accountNumber) ?: throw IllegalStateException("account cannot be null")
        return transactionsRepository.loadTransactions(
                AccountUtils.isProductAccount(accountDomain),
                accountNumber,
                startDate,
                endDate
        )
                .map { TransactionsMapper.mapTransactions(it) }
    }


    fun addComment(account: String, id: String, date: String, comment: String): Observable<TypeResponse> {
        return transactionsRepository.editTransactionComment(account, id, date, comment)
    }
}
