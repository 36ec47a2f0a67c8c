/*
 * Returns a fresh list of the repository's accounts that can pay and are not of type WIDGET,
 * keeping the repository's order; an empty repository gives an empty list.
 */
package app.chat.bank.correspondence.usecase

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType

class ActiveAccountsProvider(private val accountRepository: AccountsRepository) {
    fun getActiveAccounts(): List<AccountDomain> {
        val accounts = ArrayList<AccountDomain>()
        accountRepository.getAccountDomains().forEach { account ->
            if (account.isCanPay && account.accountType != AccountType.WIDGET) {
                accounts.add(account)
            }
        }
        return accounts
    }
}
