/*
 * Decides which of the user's accounts may take part in a ruble transfer inside the bank, then
 * sends fee, confirmation and signing requests to the transfer repository. Every account query
 * starts from getAvailableAccounts. The selection helpers narrow that list against an already
 * chosen account and, in corporate sessions, by subscription or card status. The caller's
 * TransferInBankType picks the repository call for each transfer step.
 */
package app.chat.bank.features.transfers_in_bank.domain

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.di.digitalsign.domain.ActionResponse
import app.chat.bank.transfer.payments.TransferRepository
import app.chat.bank.di.client.SessionStore
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.models.response.bank.BankDetailsResponse
import app.chat.bank.tools.utils.CryptoUtils
import app.chat.bank.tools.utils.DigitUtils
import io.reactivex.Observable

/**
 * The session store is read only for isCorporate, which switches on the corporate-only filters
 * below.
 */
class TransfersInBankInteractor(
    private val transferRepository: TransferRepository,
    private val accountRepository: AccountsRepository,
    private val userInfoInteractor: SessionStore
) {
    /**
     * Reads the repository again on each call. An account passes only if it is in rubles, may
     * create and pay, belongs to a legal person, is not a product, is a PAYMENT or CARD account,
     * has cType among the three listed values and is not flagged.
     */
    fun getAvailableAccounts(): List<AccountDomain> {
        return accountRepository.getAccountDomains().asSequence()
            .filter { it.currency == Currency.RUBLE }
            .filter { it.isCanCreate }
            .filter { it.isCanPay }
            .filter { it.isLegalPerson }
            .filterNot { it.isProduct }
            .filter { it.accountType == AccountType.PAYMENT || it.accountType == AccountType.CARD }
            .filter { it.cType in listOf("com", "mip", "fir") }
            .filterNot { it.isFlagged }.toList()
    }

    /**
     * With a selected account, this keeps only accounts with the same absId, the other account
     * type and a different number. For example, a selected PAYMENT account with absId 7 leaves
     * only the CARD accounts with absId 7. With null, every available account passes.
     */
    private fun getAvailableAccountsBySelected(domain: AccountDomain?): List<AccountDomain> {
        return getAvailableAccounts().asSequence()
            // фильтруем с пустым параметром, если не заполнено
            .filter { domain == null || domain.absId == it.absId }
            .filter { domain == null || domain.accountType != it.accountType }
            .filter { domain == null || domain.accountNumber != it.accountNumber }.toList()
    }

    /**
     * Поиск счета по номеру счета
     */
    fun getAccountByNumber(accountNumber: String): AccountDomain? =
        getAvailableAccounts().firstOrNull { it.accountNumber == accountNumber }

    /**
     * Получить [BankDetailsResponse] счета по номеру [accountNumber]
     */
    fun getAccountInfo(accountNumber: String): Observable<BankDetailsResponse> =
        transferRepository.fetchAccount(accountNumber)

    /**
     * Получить видимые счета для показа поля выбора. Переданный [domain]
     * исключается из списка.
     */
    fun getVisibleAccounts(domain: AccountDomain? = null): List<AccountDomain> {
        return when {
            // Corporate sessions also drop subscribed accounts.
            userInfoInteractor.isCorporate -> getAvailableAccountsBySelected(domain).filter { !it.isSubscribed }
            else -> getAvailableAccountsBySelected(domain)
        }
    }

    /**
     * Получить счета для списка. Переданный [domain] исключается из списка.
     */
    fun getAccountsForSelection(domain: AccountDomain?) = when {
        // Corporate sessions are offered only card accounts here.
        userInfoInteractor.isCorporate -> getAvailableAccountsBySelected(domain).filter { it.isCard }
        else -> getAvailableAccountsBySelected(domain)
    }

    /**
     * Tells callers whether the corporate-only filters above are in effect.
     */
    fun isFilteringEnabled() = userInfoInteractor.isCorporate

    /**
     * A transfer needs at least one available PAYMENT account and one available CARD account. In
     * corporate sessions the source must also be a card.
     */
    fun canTransferFrom(accountNumber: String?): Boolean {
        val availableAccounts = getAvailableAccounts()
        val hasPayment = availableAccounts.any { it.accountType == AccountType.PAYMENT }
        val hasCard = availableAccounts.any { it.accountType == AccountType.CARD }
        val canFrom = when {
            // A null or unknown account number gives null here, so the elvis yields true and does
            // not block the check.
            userInfoInteractor.isCorporate -> availableAccounts.firstOrNull { it.accountNumber == accountNumber }?.isCard
                ?: true
            else -> true
        }
        return hasPayment && hasCard && canFrom
    }

    /**
     * Создает подтверждение операции перевода в рублях с одного счета на другой
     * в рамках одного банка
     * @return [ActionConfirmDomain]
     */
    fun createTransferConfirmation(
        accountFromNumber: String,
        accountToNumber: String,
        amount: Double,
        transferType: TransferInBankType
    ): Observable<ActionConfirmDomain> {
        return when (transferType) {
            // For this direction, the amount is rounded to two digits, the same way createTransfer
            // does for its fee request.
            TransferInBankType.CARD_TO_RS -> transferRepository.payToCard(
                accountFromNumber,
                accountToNumber,
                DigitUtils.getRoundedDigit(amount, 2)
            )
            TransferInBankType.RS_TO_CARD -> transferRepository.payToAccount(accountFromNumber, accountToNumber, amount)
            // INVALID comes back as Observable.error naming the type, so subscribers get it in
            // onError and the call itself does not throw.
            TransferInBankType.INVALID -> Observable.error(IllegalArgumentException(transferType.toString()))
        }
    }

    /**
     * @return [FormStateResponse]
     */
    fun createTransfer(
        accountFromNumber: String,
        accountToNumber: String,
        amount: Double,
        transferType: TransferInBankType
    ): Observable<FormStateResponse> {
        // Uses the same direction switch as createTransferConfirmation, but requests the fee form
        // state.
        return when (transferType) {
            TransferInBankType.CARD_TO_RS -> transferRepository.getCardTransferFee(
                accountFromNumber,
                accountToNumber,
                DigitUtils.getRoundedDigit(amount, 2)
            )
            TransferInBankType.RS_TO_CARD -> transferRepository.getAccountTransferFee(accountFromNumber, accountToNumber, amount)
            TransferInBankType.INVALID -> Observable.error(IllegalArgumentException(transferType.toString()))
        }
    }

    /**
     * Запрашивает действие для подписи перевода
     * @return [ActionResponse]
     */
    fun requestTransferSign(accountFromNumber: String, accountToNumber: String, amount: Double, key: String):
            Observable<ActionResponse> {
        // Joins the key, source number, target number and amount rounded to two digits, in that
        // order with no separators. The result passes through CryptoUtils.decryptDefault and is
        // sent with the key, so changing the order or the rounding changes the value sent.
        val hash = CryptoUtils.decryptDefault(key + accountFromNumber + accountToNumber + DigitUtils.getRoundedDigit(amount, 2))
        return transferRepository.signAction(key, hash)
    }
}
