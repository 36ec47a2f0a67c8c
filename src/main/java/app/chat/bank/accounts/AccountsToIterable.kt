/*
 * Lets flatMapIterable emit each account separately by returning the same list as an Iterable.
 */
package app.chat.bank.accounts

import app.chat.bank.models.account2.Account
import io.reactivex.functions.Function

class AccountsToIterable : Function<List<Account>, Iterable<Account>> {
    companion object {
        val instance = AccountsToIterable()
    }

    override fun apply(it: List<Account>): Iterable<Account> {
        return it
    }
}
