/*
 * Reports whether the repository's accounts include at least one possible payer and at least one
 * possible recipient. It applies the same criteria as PayerAccountsProvider's filters, apart from
 * the null account-number check on the recipient side. It stops at the first match on each side,
 * and emits one Boolean per call from a snapshot taken at call time.
 */
package app.chat.bank.fastpayments.accounts

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.currency
import io.reactivex.Observable
import io.reactivex.functions.Function

class SuitableAccountChecker(
    private val accounts: AccountsRepository
) {

    fun hasSuitableAccount(): Observable<Boolean> {
        return Observable.just(accounts.getAccountsCopy())
            .map(SuitableAccountPredicate.instance)
    }

    private class SuitableAccountPredicate : Function<List<Account>, Boolean> {
        companion object {
            val instance = SuitableAccountPredicate()
        }

        override fun apply(accounts: List<Account>): Boolean {

            val payerAccount = accounts
                .filter { it.currency == Currency.RUBLE }
                .filter { it.accType == AccountType.PAYMENT }
                .filter { it.isOwner }
                .filter { it.isPayAllowed }
                .filter { !it.isReservedOrClosed }
                .firstOrNull()

            val recipientAccount = accounts
                .filter { it.currency == Currency.RUBLE }
                .filter { listOf(AccountType.CURRENT, AccountType.CARD).contains(it.accType) || it.isPotrebProduct }
                .filter { !it.isCardAccount }
                .filter { it.isOwner }
                .filter { !it.isReservedOrClosed }
                .firstOrNull()

            // Both sides are required: accounts with a payer but no recipient give false, and an
            // empty list gives false.
            return payerAccount != null && recipientAccount != null
        }
    }
}
