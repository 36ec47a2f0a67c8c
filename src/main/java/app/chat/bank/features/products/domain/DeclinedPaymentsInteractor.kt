/*
 * Supplies data for the declined-payments screen. It checks for and lists accounts flagged
 * isSfmBlocked, and lists the accounts the session marks as unblockable. It also reads an optional
 * footer text for soft-restricted users, and loads locals so that a subtitle can be saved as the
 * VIP bin. Account data is read from AccountsRepository on each call rather than held here.
 */
package app.chat.bank.features.products.domain

import app.chat.bank.application.PaymentScreenState
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.di.storage.LocalsRepository
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount
import app.chat.bank.di.client.SessionStore
import app.chat.bank.di.push.LogoutInteractor
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import io.reactivex.Completable
import io.reactivex.functions.Action

class DeclinedPaymentsInteractor(
    private val localsRepository: LocalsRepository,
    private val localsHandler: PaymentScreenState,
    private val accountRepository: AccountsRepository,
    private val userInfoInteractor: SessionStore,
    private val logoutInteractor: LogoutInteractor,
) {

    /**
     * False when there are no accounts.
     */
    fun hasDeclinedAccount(): Boolean = accountRepository.getAccountDomains().any { it.isSfmBlocked }

    /**
     * Returns null for users who are not soft-restricted, whatever the footer holds.
     */
    fun getOptionalText() = if (userInfoInteractor.isSoftRestrictedUser) {
        splitDisplayText()
    } else {
        null
    }

    fun loadVipBin(): Completable =
        localsRepository.loadLocals(userInfoInteractor.isCorporate).doOnComplete(Action {
            // Runs only if loading completes without error. A null subtitle leaves the saved value
            // untouched.
            localsHandler.subtitle?.let {
                userInfoInteractor.saveVipBin(it)
            }
        })

    /**
     * Nulls in sfmUnblockAccounts are dropped before matching by full account number, and that
     * number is shown unmasked, unlike in getDeclinedPaymentAccounts. The name falls back to
     * accountName when the short name is null.
     */
    fun getAccountsForCurrencies() = accountRepository.getAccountDomains()
        .filter { userInfoInteractor.sfmUnblockAccounts.filterNotNull().contains(it.accountNumber) }
        .map {
            DeclinedPaymentsAccount(
                it.accountShortName ?: it.accountName,
                it.accountNumber,
            )
        }

    fun getSelectedCardId() = accountRepository.signDate

    fun getSelectedAccountId() = accountRepository.accountDate

    fun getDeclinedPaymentAccounts() = accountRepository.getAccountDomains()
        .filter { it.isSfmBlocked }
        .map {
            DeclinedPaymentsAccount(
                it.accountShortName ?: it.accountName,
                it.getMaskedAccountNumber()
            )
        }

    // Returns the part after the blank line when the footer has exactly two parts.
    private fun splitDisplayText(): String? = localsHandler.footer?.split("\n\n").let {
        // Example: footer "A\n\nB" gives "B". "A\n\nB\n\nC" has three parts and gives the whole
        // footer. A null footer gives null.
        if (it != null && it.size == 2) {
            it[1]
        } else {
            localsHandler.footer
        }
    }
}
