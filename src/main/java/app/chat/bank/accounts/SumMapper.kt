/*
 * Sets the account's sum from a corporate sum response, changing that account in place, and
 * returns it. When the data is null, the sum is left as it was.
 */
package app.chat.bank.accounts

import app.chat.bank.models.account2.Account
import app.chat.bank.models.account2.AccountCorpSum
import io.reactivex.functions.Function

class SumMapper(private val account: Account) : Function<AccountCorpSum, Account> {
    override fun apply(it: AccountCorpSum): Account {
        if (it.data != null) {
            account.sum = it.data?.sum
        }
        return account
    }
}
