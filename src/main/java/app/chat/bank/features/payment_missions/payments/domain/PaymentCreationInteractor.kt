/*
 * Supplies a payment form with its lookup lists and saves the filled-in form as a tax payment
 * draft. Payer-status and payment-base lists come from the screen state when it holds them,
 * otherwise from the mappers. Both create methods forward their arguments in one fixed order to
 * saveTaxPaymentDraft. They differ only in the payer type and in where the payer's name and INN
 * come from. The returned Single<String> is whatever the drafts repository gives back, and nothing
 * here subscribes to it.
 */
package app.chat.bank.features.payment_missions.payments.domain

import app.chat.bank.application.PaymentScreenState
import app.chat.bank.domain.global.model.Nds
import app.chat.bank.enums.PayerType
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType
import app.chat.bank.models.account2.Account
import app.chat.bank.payment_missions.drafts.factory.PayerStatusMapper
import app.chat.bank.payment_missions.drafts.factory.PaymentBaseMapper
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository
import io.reactivex.Single

/**
 * The screen state is only read here and never written, so the mappers are called again on every
 * load until something else fills it.
 */
class PaymentCreationInteractor(
    private val payerStatusRepository: PayerStatusMapper,
    private val paymentBaseRepository: PaymentBaseMapper,
    private val paymentMissionsRepository: PaymentDraftsRepository,
    private val localsHandler : PaymentScreenState
) {

    fun loadPayerStatuses(): List<PayerStatus> {
        // A list held in the screen state is returned even when it is empty, and only null falls
        // through to the mapper.
        return localsHandler.payerStatuses ?: payerStatusRepository.getPayerStatuses()
    }

    fun loadPaymentBases(): List<PaymentBase> {
        // Same rule as for payer statuses: a held empty list is returned as is, and only null
        // makes the mapper load the bases.
        return localsHandler.payments ?: paymentBaseRepository.getPaymentBases()
    }

    /**
     * Saves a draft with PayerType.THIRD_PERSON, taking the payer name and INN from the arguments,
     * and the account number and absNameShort from payerAccount. Arguments are positional and must
     * keep the repository's parameter order. The two leading nulls and the null after the account
     * number are always passed, and nds is split into its type and value.
     */
    fun createThirdPartyPayment(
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
        payerName: String,
        payerInn: String,
        payerKpp: String,
        taxStatus: String?,
        taxPeriod: String?,
        uin: String,
        payerStatus: PayerStatus,
        kbk: String,
        oktmo: String,
        paymentBase: PaymentBase,
        taxAge: String,
        taxDocumentNumber: String,
        documentDate: String?,
        urgencyPaymentType: UrgencyPaymentType
    ): Single<String> =
        paymentMissionsRepository.saveTaxPaymentDraft(
            PayerType.THIRD_PERSON,
            null,
            null,
            amount,
            recipientInn,
            recipientKpp,
            recipientBic,
            recipientBankName,
            recipientCorrespondentAccountNumber,
            recipientAccountNumber,
            contractorName,
            paymentOrder,
            paymentPurpose,
            paymentPurposeCode,
            nds.type,
            nds.value,
            currencyTransactionTypeCode,
            payerAccount.account,
            null,
            payerName,
            payerAccount.absNameShort,
            payerInn,
            payerKpp,
            taxStatus,
            taxPeriod,
            uin,
            payerStatus.id,
            kbk,
            oktmo,
            paymentBase.id,
            taxAge,
            taxDocumentNumber,
            documentDate,
            urgencyPaymentType
        )

    /**
     * Same draft save with PayerType.YOURSELF, except that the payer name and INN are read from
     * payerAccount (ownerName, inn). The fixed nulls match createThirdPartyPayment, so a change in
     * the repository's parameter order must be made in both calls.
     */
    fun createYourselfPayment(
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
        taxStatus: String?,
        taxPeriod: String?,
        uin: String,
        payerStatus: PayerStatus,
        kbk: String,
        oktmo: String,
        paymentBase: PaymentBase,
        taxAge: String,
        taxDocumentNumber: String,
        documentDate: String?,
        urgencyPaymentType: UrgencyPaymentType
    ): Single<String> = paymentMissionsRepository.saveTaxPaymentDraft(
        PayerType.YOURSELF,
        null,
        null,
        amount,
        recipientInn,
        recipientKpp,
        recipientBic,
        recipientBankName,
        recipientCorrespondentAccountNumber,
        recipientAccountNumber,
        contractorName,
        paymentOrder,
        paymentPurpose,
        paymentPurposeCode,
        nds.type,
        nds.value,
        currencyTransactionTypeCode,
        payerAccount.account,
        null,
        payerAccount.ownerName,
        payerAccount.absNameShort,
        payerAccount.inn,
        payerKpp,
        taxStatus,
        taxPeriod,
        uin,
        payerStatus.id,
        kbk,
        oktmo,
        paymentBase.id,
        taxAge,
        taxDocumentNumber,
        documentDate,
        urgencyPaymentType
    )
}
