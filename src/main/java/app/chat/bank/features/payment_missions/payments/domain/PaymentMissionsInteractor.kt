/*
 * Serves the payment screen as a facade over the account, contractor, currency-type, priority, BIC
 * and draft repositories, plus screen state that holds purpose codes. Most methods pass straight
 * through to one repository. The interactor's own logic lies in filtering transfer accounts,
 * picking defaults, mapping the transfer-fee response into an optional LimitModel and choosing the
 * fee description text. Draft creation splits NDS and the payer account into the flat argument
 * list the draft repository expects, and returns that repository's Single<String>.
 */
package app.chat.bank.features.payment_missions.payments.domain

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.application.PaymentScreenState
import app.chat.bank.data.global.BicRepository
import app.chat.bank.data.global.ContractorRepository
import app.chat.bank.data.global.CurrencyTypeRepository
import app.chat.bank.data.global.PaymentPriorityRepository
import app.chat.bank.domain.global.model.BicInfo
import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode
import app.chat.bank.domain.global.model.Nds
import app.chat.bank.domain.global.model.PaymentPriority
import app.chat.bank.domain.global.model.PaymentPurposeCode
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType
import app.chat.bank.models.account2.Account
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository
import app.chat.bank.tools.extensions.currency
import app.chat.bank.tools.media.AccountUtils
import io.reactivex.Single
import java.util.Optional

class PaymentMissionsInteractor(
        private val accountRepository: AccountsRepository,
        private val contractorRepository: ContractorRepository,
        private val currencyTransactionTypeCodeRepository: CurrencyTypeRepository,
        private val paymentPriorityRepository: PaymentPriorityRepository,
        private val bicRepository: BicRepository,
        private val paymentMissionsRepository: PaymentDraftsRepository,
        private val handleLocalsHandler: PaymentScreenState
) {

    fun findContractorStatus(innNumber: String): Single<ContractorStatus> {
        return contractorRepository.checkContractor(innNumber)
    }

    fun findAccount(accountNumber: String): Account? {
        return accountRepository.findAccountByNumber(accountNumber)
    }

    /**
     * Keeps accounts that differ from the excluded one by account number, are in rubles, are of
     * payment, current or card type and are not closing. A ruble card account passes, while a
     * closing ruble current account is dropped.
     */
    fun findOtherRubleAccounts(excludeAccount: Account): List<Account> {
        return accountRepository.getAccountsCopy()
                .filter { it.account != excludeAccount.account }
                .filter { it.currency == Currency.RUBLE }
                .filter { it.accType in listOf(AccountType.PAYMENT, AccountType.CURRENT, AccountType.CARD) }
                .filter { !it.isClosing }
    }

    fun findBank(bic: String): Single<BicInfo> {
        return bicRepository.getBicInfo(bic)
    }

    fun getCurrencyTransactionTypeCodes(): List<CurrencyTransactionTypeCode> {
        return currencyTransactionTypeCodeRepository.getAllTypes()
    }

    fun getCurrencyTransactionTypeCode(): CurrencyTransactionTypeCode {
        return currencyTransactionTypeCodeRepository.getDefaultType()
    }

    fun getPaymentPriority(): PaymentPriority {
        return paymentPriorityRepository.getDefaultPriority()
    }

    fun getPaymentPurposeCode(): PaymentPurposeCode {
        // Treats the first loaded purpose code as the default. An empty list throws the same
        // IllegalStateException as a missing one, because firstOrNull yields null.
        return handleLocalsHandler.purposeCodes?.firstOrNull() ?: throw IllegalStateException("paymentPurposeCodes cannot be null")
    }

    /**
     * A response without data becomes Optional.empty rather than an error; with data, the four
     * limit fields are mapped into LimitModel.
     */
    fun getLimit(accountNumber: String, amount: Double): Single<Optional<LimitModel>> {
        return paymentMissionsRepository.getTransferFee(accountNumber, amount)
                .map { limitApi ->
                    limitApi.data?.let {
                        Optional.of(
                                LimitModel(
                                        it.dayLimit,
                                        it.monthLimit,
                                        parseLimitPeriod(it.excessLimit.orEmpty()),
                                        it.excessSum
                                )
                        )
                    } ?: Optional.empty()
                }
    }

    private fun parseLimitPeriod(value: String): LimitModel.ExcessLimit {
        // Matching is exact and case-sensitive: only "month" and "day" are accepted, and "Month"
        // throws.
        return when (value) {
            "month" -> LimitModel.ExcessLimit.MONTH
            "day" -> LimitModel.ExcessLimit.DAY
            else -> throw IllegalStateException()
        }
    }

    fun getPaymentPurposeCodes(): List<PaymentPurposeCode> {
        // Unlike getPaymentPurposeCode, this returns an empty list as is; only a null list throws.
        return handleLocalsHandler.purposeCodes?.toList() ?: throw IllegalStateException("paymentPurposeCodes cannot be null")
    }

    fun getPaymentPriorities(): List<PaymentPriority> {
        return paymentPriorityRepository.getAllPriorities()
    }

    fun getFeeDescription(account: Account): String? {
        // Non-personal payment and card accounts each get their own fixed text, and other
        // non-personal types get null. Every personal account gets the same text as non-personal
        // card accounts.
        return if (AccountUtils.isNotPersonalAccount(account)) {
            when (account.accType) {
                AccountType.PAYMENT -> "Пополнение счета, НДС не облагается"
                AccountType.CARD -> "Перевод собственных средств, НДС не облагается"
                else -> null
            }
        } else {
            "Перевод собственных средств, НДС не облагается"
        }
    }

    /**
     * Both draft methods forward identical arguments. This one calls payDrafts and yields an
     * ActionConfirmDomain, while checkPaymentDraft calls payDraftsDeprecated and yields a
     * FormStateResponse.
     */
    fun createPaymentDraft(payerAccountNumber: String, draftId: String, amount: Double, isCommonCommission: Boolean): Single<ActionConfirmDomain> {
        return paymentMissionsRepository.payDrafts(payerAccountNumber, draftId, amount, isCommonCommission)
    }

    fun checkPaymentDraft(payerAccountNumber: String, draftId: String, amount: Double, isCommonCommission: Boolean): Single<FormStateResponse> {
        return paymentMissionsRepository.payDraftsDeprecated(payerAccountNumber, draftId, amount, isCommonCommission)
    }

    fun buildPaymentOrder(
        amount: Double,
        recipientInn: String,
        recipientKpp: String,
        recipientBic: String,
        recipientBankName: String,
        recipientCorrespondentAccountNumber: String,
        recipientAccountNumber: String,
        contractorName: String,
        paymentOrder: String,
        paymentPurpose: String,
        paymentPurposeCode: String,
        nds: Nds,
        currencyTransactionTypeCode: String,
        payerAccount: Account,
        payerKpp: String,
        isCommonCommission: Boolean,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?,
        urgencyPaymentType: UrgencyPaymentType
    ): Single<String> {
        val ndsType = nds.type
        val ndsValue = nds.value
        val payerAccountNumber = payerAccount.account
        val payerOwnerName = payerAccount.ownerName
        val payerAbsName = payerAccount.absNameShort
        val payerInn = payerAccount.inn

        // Arguments are positional and mostly String, so a change in the order of
        // saveSimplePaymentDraft's parameters would shift values without a compile error. The
        // three nulls are passed through unchanged.
        return paymentMissionsRepository.saveSimplePaymentDraft(
                null,
                null,
                amount, recipientInn, recipientKpp, recipientBic, recipientBankName, recipientCorrespondentAccountNumber, recipientAccountNumber,
                contractorName, paymentOrder, paymentPurpose, paymentPurposeCode, ndsType, ndsValue, currencyTransactionTypeCode, payerAccountNumber, null,
                payerOwnerName, payerAbsName, payerInn, payerKpp, isCommonCommission,
                extra1, extra2, extra3, extra4, urgencyPaymentType
        )
    }

    companion object
}
