package app.chat.bank.features.sbp_by_qr.domain

import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrAccount
import io.reactivex.functions.Function

/**
 * Keeps the order of the SBP list and matches the account numbers. SBP entries with no
 * matching account are dropped, and duplicates stay duplicated. Only ruble-payment accounts pass.
 */
internal class AvailableAccountsMapper(private val accounts: List<AccountDomain>) : Function<List<SbpQrAccount>, List<AccountDomain>> {

    override fun apply(list: List<SbpQrAccount>): List<AccountDomain> {
        val availableAccounts = mutableListOf<AccountDomain>()
        for (sbpQrAccount in list) {
            val account = accounts.firstOrNull { it.accountNumber == sbpQrAccount.accountNumber }
            if (account != null) {
                availableAccounts.add(account)
            }
        }
        return availableAccounts.filter { it.isRublePayment }
    }
}
