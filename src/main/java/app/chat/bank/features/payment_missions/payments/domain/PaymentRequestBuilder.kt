/*
 * Builds a payment draft that also carries a payer identification and an optional month, and lists
 * the available identification types. createPaymentOrder flattens NDS, the payer account, the
 * identification and the month into positional arguments for saveJkhDraft, and returns its
 * Single<String>.
 */
package app.chat.bank.features.payment_missions.payments.domain

import app.chat.bank.domain.global.model.Nds
import app.chat.bank.domain.global.model.PaymentIdentificationType
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType
import app.chat.bank.models.account2.Account
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository
import io.reactivex.Single
import java.time.YearMonth

class PaymentRequestBuilder(
    private val paymentMissionsRepository: PaymentDraftsRepository
) {
    /**
     * Returns every constant of PaymentIdentificationType in declaration order, with none filtered
     * out.
     */
    fun getPaymentIdentificationTypes(): List<PaymentIdentificationType> {
        return PaymentIdentificationType.values().toList()
    }

    fun createPaymentOrder(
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
        identificationType: PaymentIdentificationType,
        identificationValue: String,
        month: YearMonth?,
        urgencyPaymentType: UrgencyPaymentType
    ): Single<String> {
        val ndsType = nds.type
        val ndsValue = nds.value
        val payerAccountNumber = payerAccount.account
        val payerOwnerName = payerAccount.ownerName
        val payerAbsName = payerAccount.absNameShort
        val payerInn = payerAccount.inn
        val type = identificationType.id
        // The identification value goes into exactly one slot: documentValue for
        // IDENTIFIER_DOCUMENT and nonDocumentValue for every other type. The other slot stays
        // null.
        val nonDocumentValue = if (identificationType != PaymentIdentificationType.IDENTIFIER_DOCUMENT) identificationValue else null
        val documentValue = if (identificationType == PaymentIdentificationType.IDENTIFIER_DOCUMENT) identificationValue else null
        // Month and year become unpadded numeric strings, so March gives "3", not "03". A null
        // month leaves both values null.
        val monthValue = month?.month?.value?.toString()
        val yearValue = month?.year?.toString()

        // Uses the same positional order as the simple draft in PaymentMissionsInteractor, then
        // adds the type, the two identification slots, the month and the year before the urgency
        // type. Because most of these are String, a change in the parameter order would compile
        // without error.
        return paymentMissionsRepository.saveJkhDraft(
            null, null,
            amount, recipientInn, recipientKpp, recipientBic, recipientBankName, recipientCorrespondentAccountNumber, recipientAccountNumber,
            contractorName, paymentOrder, paymentPurpose, paymentPurposeCode, ndsType, ndsValue, currencyTransactionTypeCode, payerAccountNumber, null,
            payerOwnerName, payerAbsName, payerInn, payerKpp, isCommonCommission,
            extra1, extra2, extra3, extra4, type, nonDocumentValue, documentValue, monthValue, yearValue, urgencyPaymentType
        )
    }
}
