/*
 * Sends payment-draft requests through PaymentMissionApi: a limit check for a transfer fee, paying
 * a saved draft in two response styles, and saving usual, municipal and tax drafts. The three save
 * methods share one path. First buildPaymentPurpose picks the payer-name text. Then the arguments
 * are sent as strings with a fixed PaymentType id. Finally the checked response is mapped to its
 * draft id, or to an empty string when that id is null. Every pay and save call formats the amount
 * with formatPlain before sending it. The class keeps no mutable state, and networkUtils is read
 * only when payDrafts builds its domain result.
 */
package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.enums.PayerType
import app.chat.bank.enums.PaymentType
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.payments.data.model.LimitApiModel
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.response.checkResultToSingle
import app.chat.bank.tools.extensions.formatPlain
import app.chat.bank.tools.utils.RequestHeaders
import io.reactivex.Single

class PaymentDraftsRepository(
        private val api: PaymentMissionApi,
        private val networkUtils: RequestHeaders
) {

    /**
     * Passes the amount to checkLimits as a raw Double, while the pay and save methods format it
     * first; the result is returned without mapping.
     */
    fun getTransferFee(accountNumber: String, amount: Double): Single<LimitApiModel> {
        return api.checkLimits(accountNumber, amount)
    }

    fun payDrafts(
        payerAccountNumber: String,
        draftId: String,
        paymentAmount: Double,
        saveAsTemplate: Boolean
    ): Single<ActionConfirmDomain> {
        // Sends oper "payPP" with the draft id in ids; saveAsTemplate true becomes "1" and false
        // becomes "0" in deleteFromDraft, the same values as the companion flags but written
        // inline. The response goes through checkResultToSingle before it is mapped.
        return api.confirmDraft(
            account = payerAccountNumber,
            ids = draftId,
            sum = paymentAmount.formatPlain(),
            oper = "payPP",
            deleteFromDraft = if (saveAsTemplate) "1" else "0"
        ).checkResultToSingle().map {
            // sf3 is the payer account with the character "1" appended, so account "ACC" gives
            // "ACC1"; the payment amount is passed as commission.
            it.toDomain(
                networkUtils = networkUtils,
                sf3 = "${payerAccountNumber}1",
                commission = paymentAmount
            )
        }
    }

    /**
     * Sends the same request as payDrafts through confirmPaymentResult but returns the raw
     * FormStateResponse instead of a domain confirmation, and does its own result check below.
     */
    fun payDraftsDeprecated(
        payerAccountNumber: String,
        draftId: String,
        paymentAmount: Double,
        saveAsTemplate: Boolean
    ): Single<FormStateResponse> = api.confirmPaymentResult(
        account = payerAccountNumber,
        ids = draftId,
        sum = paymentAmount.formatPlain(),
        oper = "payPP",
        deleteFromDraft = if (saveAsTemplate) "1" else "0"
    ).map {
        // Only the exact string "error" fails: throwing inside map makes the Single emit onError
        // carrying the server message, and any other result, null included, is passed on
        // unchanged.
        if (it.result == "error") {
            throw Throwable(it.message)
        } else {
            it
        }
    }

    /**
     * Saves a municipal draft with PaymentType.FOR_MUNICIPAL; besides the shared fields it sends
     * identificationType as jkhType along with the municipal bill, inspector and inspector INN
     * values, each null turned into an empty string, and emits the new draft id.
     */
    fun saveJkhDraft(
            documentNumber: String?,
            documentDate: String?,
            paymentAmount: Double,
            recipientInn: String,
            recipientKpp: String,
            recipientBic: String,
            recipientBankName: String,
            recipientBankCorrespondentAccount: String,
            recipientAccountNumber: String,
            contractorName: String,
            paymentOrder: String,
            paymentPurpose: String,
            paymentPurposeCode: String,
            ndsModeCode: String,
            ndsValue: String,
            currencyTransactionTypeCode: String,
            payerAccountNumber: String,
            payerBic: String?,
            payerName: String,
            payerFullName: String?,
            payerInn: String,
            payerKpp: String,
            saveAsTemplate: Boolean,
            payerCode: String?,
            payerSubcode: String?,
            payerBranch: String?,
            paymentPurposeParam: String?,
            identificationType: String,
            paymentMunicipalBillNumberOrPointer: String?,
            paymentMunicipalBillDate: String?,
            paymentMunicipalInspector: String?,
            paymentMunicipalCompanyInspectorInn: String?,
            urgencyPaymentType: UrgencyPaymentType
    ): Single<String> {

        // Computed first because its result, not payerName itself, is what goes into ppMyName; the
        // separate paymentPurpose text is sent as ppDesc.
        val paymentPurposeFinal = buildPaymentPurpose(
            payerName = payerName,
            payerFullName = payerFullName,
            payerBranch = payerBranch,
            paymentPurposeParam = paymentPurposeParam
        )

        // Nullable arguments such as documentNumber, documentDate and payerBic are sent as empty
        // strings when null; saveAsTemplate picks the "1" or "0" flag for ppNotifyShare.
        return api.savePaymentJkh(
                ppNum = documentNumber.orEmpty(),
                ppDate = documentDate.orEmpty(),
                ppType = PaymentType.FOR_MUNICIPAL.id.toString(),
                ppSum = paymentAmount.formatPlain(),
                ppInn = recipientInn,
                ppKpp = recipientKpp,
                ppBic = recipientBic,
                ppBicName = recipientBankName,
                ppBicKs = recipientBankCorrespondentAccount,
                ppAccount = recipientAccountNumber,
                ppName = contractorName,
                ppOcher = paymentOrder,
                ppDesc = paymentPurpose,
                sPurpose = paymentPurposeCode,
                ppNdsSel = ndsModeCode,
                ppNds = ndsValue,
                ppKvvo = currencyTransactionTypeCode,
                account = payerAccountNumber,
                ppFolder = payerBic.orEmpty(),
                ppMyName = paymentPurposeFinal,
                ppMyInn = payerInn,
                ppMyKpp = payerKpp,
                ppNotifyShare = if (saveAsTemplate) SAVE_AS_TEMPLATE_TRUE else SAVE_AS_TEMPLATE_FALSE,
                ppNotifyPhone = payerCode.orEmpty(),
                ppNotifyEmails = payerSubcode.orEmpty(),
                jkhType = identificationType,
                jkhValue = paymentMunicipalBillNumberOrPointer.orEmpty(),
                ppCode = paymentMunicipalBillDate.orEmpty(),
                jkhDateMonth = paymentMunicipalInspector.orEmpty(),
                jkhDateYear = paymentMunicipalCompanyInspectorInn.orEmpty(),
                ppC0 = urgencyPaymentType.id.orEmpty()
        ).checkResultToSingle().map { response -> response.draftId.orEmpty() }
    }

    /**
     * Saves an ordinary draft with PaymentType.USUAL, sending the same fields as saveJkhDraft
     * minus the municipal ones, with the urgency id in ppC0.
     */
    fun saveSimplePaymentDraft(
            documentNumber: String?,
            documentDate: String?,
            paymentAmount: Double,
            recipientInn: String,
            recipientKpp: String,
            recipientBic: String,
            recipientBankName: String,
            recipientBankCorrespondentAccount: String,
            recipientAccountNumber: String,
            contractorName: String,
            paymentOrder: String,
            paymentPurpose: String,
            paymentPurposeCode: String,
            ndsModeCode: String,
            ndsValue: String,
            currencyTransactionTypeCode: String,
            payerAccountNumber: String,
            payerBic: String?,
            payerName: String,
            payerFullName: String?,
            payerInn: String,
            payerKpp: String,
            saveAsTemplate: Boolean,
            payerCode: String?,
            payerSubcode: String?,
            payerBranch: String?,
            paymentPurposeParam: String?,
            urgencyType: UrgencyPaymentType
    ): Single<String> {

        val paymentPurposeFinal = buildPaymentPurpose(
            payerName = payerName,
            payerFullName = payerFullName,
            payerBranch = payerBranch,
            paymentPurposeParam = paymentPurposeParam
        )

        // A null draftId in the checked response becomes an empty string, so the caller receives
        // "" rather than an error.
        return api.savePaymentBasic(
                ppNum = documentNumber.orEmpty(),
                ppDate = documentDate.orEmpty(),
                ppType = PaymentType.USUAL.id.toString(),
                ppSum = paymentAmount.formatPlain(),
                ppInn = recipientInn,
                ppKpp = recipientKpp,
                ppBic = recipientBic,
                ppBicName = recipientBankName,
                ppBicKs = recipientBankCorrespondentAccount,
                ppAccount = recipientAccountNumber,
                ppName = contractorName,
                ppOcher = paymentOrder,
                ppDesc = paymentPurpose,
                sPurpose = paymentPurposeCode,
                ppNdsSel = ndsModeCode,
                ppNds = ndsValue,
                ppKvvo = currencyTransactionTypeCode,
                account = payerAccountNumber,
                ppFolder = payerBic.orEmpty(),
                ppMyName = paymentPurposeFinal,
                ppMyInn = payerInn,
                ppMyKpp = payerKpp,
                ppNotifyShare = if (saveAsTemplate) SAVE_AS_TEMPLATE_TRUE else SAVE_AS_TEMPLATE_FALSE,
                ppNotifyPhone = payerCode.orEmpty(),
                ppNotifyEmails = payerSubcode.orEmpty(),
                ppC0 = urgencyType.id.orEmpty()
        ).checkResultToSingle().map { response -> response.draftId.orEmpty() }
    }

    /**
     * Saves a tax draft with PaymentType.TAXES and the payer type id in ppTypeNalog; it takes no
     * saveAsTemplate, payerCode or payerSubcode, so the notification fields are sent empty and the
     * template flag is always "0".
     */
    fun saveTaxPaymentDraft(
            payerType: PayerType,
            documentNumber: String?,
            documentDate: String?,
            paymentAmount: Double,
            recipientInn: String,
            recipientKpp: String,
            recipientBic: String,
            recipientBankName: String,
            recipientBankCorrespondentAccount: String,
            recipientAccountNumber: String,
            contractorName: String,
            paymentOrder: String,
            paymentPurpose: String,
            paymentPurposeCode: String,
            ndsModeCode: String,
            ndsValue: String,
            currencyTransactionTypeCode: String,
            payerAccountNumber: String,
            payerBic: String?,
            payerName: String,
            payerFullName: String?,
            payerInn: String,
            payerKpp: String,
            payerBranch: String?,
            paymentPurposeParam: String?,
            uin: String,
            payerStatus: String,
            kbk: String,
            oktmo: String,
            paymentBase: String,
            taxAge: String,
            taxDocumentNumber: String,
            taxDocumentDate: String?,
            urgencyType: UrgencyPaymentType
    ): Single<String> {

        val paymentPurposeFinal = buildPaymentPurpose(
            payerName = payerName,
            payerFullName = payerFullName,
            payerBranch = payerBranch,
            paymentPurposeParam = paymentPurposeParam
        )

        // The UIN goes to ppCode and the budget details to pp101 to pp109. requireNotNull runs
        // while the arguments are evaluated, before savePaymentFull is called and before any
        // Single exists, so a null taxDocumentDate throws IllegalArgumentException straight from
        // this method instead of arriving as onError.
        return api.savePaymentFull(
                ppNum = documentNumber.orEmpty(),
                ppDate = documentDate.orEmpty(),
                ppType = PaymentType.TAXES.id.toString(),
                ppTypeNalog = payerType.id.toString(),
                ppSum = paymentAmount.formatPlain(),
                ppInn = recipientInn,
                ppKpp = recipientKpp,
                ppBic = recipientBic,
                ppBicName = recipientBankName,
                ppBicKs = recipientBankCorrespondentAccount,
                ppAccount = recipientAccountNumber,
                ppName = contractorName,
                ppOcher = paymentOrder,
                ppDesc = paymentPurpose,
                sPurpose = paymentPurposeCode,
                ppNdsSel = ndsModeCode,
                ppNds = ndsValue,
                ppKvvo = currencyTransactionTypeCode,
                account = payerAccountNumber,
                ppFolder = payerBic.orEmpty(),
                ppMyName = paymentPurposeFinal,
                ppMyInn = payerInn,
                ppMyKpp = payerKpp,
                ppNotifyShare = SAVE_AS_TEMPLATE_FALSE,
                ppNotifyPhone = "",
                ppNotifyEmails = "",
                ppCode = uin,
                pp101 = payerStatus,
                pp104 = kbk,
                pp105 = oktmo,
                pp106 = paymentBase,
                pp107 = taxAge,
                pp108 = taxDocumentNumber,
                pp109 = requireNotNull(taxDocumentDate) { "taxDocumentDate value was null" },
                ppC0 = urgencyType.id.orEmpty()
        ).checkResultToSingle().map { response -> response.draftId.orEmpty() }
    }

    /**
     * Итоговое назначение платежа: заданное явно, иначе имя плательщика (полное, если краткое длиннее 160 символов)
     * с филиалом через "//"
     */
    private fun buildPaymentPurpose(
        payerName: String,
        payerFullName: String?,
        payerBranch: String?,
        paymentPurposeParam: String?
    ): String {
        // A blank paymentPurposeParam, such as "" or "  ", counts as missing; any other value is
        // returned exactly as given, and name and branch are ignored.
        val paymentPurposeFinal = if (paymentPurposeParam.isNullOrBlank()) {
            // The full name replaces the short one only when both conditions hold. A 161-character
            // payerName with a non-null full name yields the full name, while the same name with a
            // null full name, or a 160-character name, stays as it is; the full name's own length
            // is not checked.
            val finalPayerName = if (payerName.length > 160 && payerFullName != null) {
                payerFullName
            } else {
                payerName
            }
            // Branch "B" with name "Name" gives "Name//B//". An empty branch gives the chosen name
            // followed by "////". A null branch gives the name alone.
            if (payerBranch != null) {
                if (payerBranch.isNotEmpty()) {
                    "$finalPayerName//$payerBranch//"
                } else {
                    "$finalPayerName////"
                }
            } else {
                finalPayerName
            }
        } else {
            paymentPurposeParam
        }
        return paymentPurposeFinal
    }

    /**
     * Flag strings that the save methods send in ppNotifyShare.
     */
    companion object {
        private const val SAVE_AS_TEMPLATE_TRUE = "1"
        private const val SAVE_AS_TEMPLATE_FALSE = "0"
    }
}
