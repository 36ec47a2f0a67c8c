/*
 * Lists the accounts that may act as the payer or the recipient of a fast payment, reading one
 * copy of the repository's accounts per call. Each method wraps that copy in an Observable and
 * applies a stateless filter. Both filters keep only ruble accounts owned by the user that are not
 * reserved or closed; they differ in which account types they accept.
 */
package app.chat.bank.fastpayments.accounts

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.currency
import io.reactivex.Observable
import io.reactivex.functions.Function

class PayerAccountsProvider(
    private val accounts: AccountsRepository
) {

    fun getPayerAccounts(): Observable<List<Account>> {
        // Observable.just reads the repository when this method runs, not at subscription, so a
        // later subscriber sees that earlier snapshot.
        return Observable.just(accounts.getAccountsCopy())
            .map(PayerAccountFilter.instance)
    }

    fun getRecipientAccounts(): Observable<List<Account>> {
        return Observable.just(accounts.getAccountsCopy())
            .map(RecipientAccountFilter.instance)
    }

    private class PayerAccountFilter : Function<List<Account>, List<Account>> {
        companion object {
            val instance = PayerAccountFilter()
        }

        override fun apply(accounts: List<Account>): List<Account> {
            return accounts
                .filter { it.currency == Currency.RUBLE }
                .filter { it.accType == AccountType.PAYMENT }
                .filter { it.isOwner }
                .filter { it.isPayAllowed }
                .filter { !it.isReservedOrClosed }
        }
    }

    private class RecipientAccountFilter : Function<List<Account>, List<Account>> {
        companion object {
            val instance = RecipientAccountFilter()
        }

        override fun apply(accounts: List<Account>): List<Account> {
            return accounts
                .filter { it.account != null }
                .filter { it.currency == Currency.RUBLE }
                .filter { listOf(AccountType.CURRENT, AccountType.CARD).contains(it.accType) || it.isPotrebProduct }
                .filter { !it.isCardAccount }
                .filter { it.isOwner }
                .filter { !it.isReservedOrClosed }
        }
    }

}
