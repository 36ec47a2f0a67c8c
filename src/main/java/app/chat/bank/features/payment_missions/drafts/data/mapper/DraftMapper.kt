/*
 * Turns two server shapes of a payment order, the draft details and the bank details, into the
 * same DraftDetailsModel, so callers read one type whatever the source. Both methods return null
 * for a null input. Otherwise they copy fields one to one, and payerName is the only field given a
 * fallback. They fill the same set of model fields, so a field added to DraftDetailsModel needs a
 * line in each method.
 */
package app.chat.bank.features.payment_missions.drafts.data.mapper

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderBankDetailsApiModel
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDraftDetailsApiModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel

object DraftMapper {

    /**
     * Reads the pp-prefixed draft fields: the ppMy ones fill the payer side, and the others fill
     * the recipient and payment fields.
     */
    fun mapDraft(d: PaymentOrderDraftDetailsApiModel?): DraftDetailsModel? {
        // A null payload maps to null, not to a model made of empty fields.
        if (d == null) return null
        
        return DraftDetailsModel(
            account = d.ppAccount,
            payerName = d.ppMyName.orEmpty(),
            payerInn = d.ppMyInn,
            payerKpp = d.ppMyKpp,
            recipientInn = d.ppInn,
            recipientKpp = d.ppKpp,
            bic = d.ppBic,
            folder = d.ppFolder,
            type = d.ppType,
            paymentPurpose = d.ppDesc,
            paymentPurposeCode = d.purposeIdentifier,
            nds = d.ppNds,
            kvvo = d.ppKvvo,
            paymentPriority = d.ppOcher,
            uin = d.uin,
            payerStatus = d.payerStatus,
            kbk = d.kbk,
            oktmo = d.oktmo,
            paymentBase = d.paymentBase,
            documentNumber = d.documentNumber,
            documentDate = d.documentDate,
            taxPeriod = d.taxPeriod
        )
    }

    /**
     * The source names differ from the model: desc, ndsVal, fKvvo and ocher fill
     * paymentPurpose, nds, kvvo and paymentPriority. Fields such as sum and ndsType are not carried over.
     */
    fun mapBankDetails(b: PaymentOrderBankDetailsApiModel?): DraftDetailsModel? {
        if (b == null) return null
        
        // payerName goes through orEmpty here too, so a null name becomes an empty string, as in
        // mapDraft.
        return DraftDetailsModel(
            account = b.account,
            payerName = b.payerName.orEmpty(),
            payerInn = b.payerInn,
            payerKpp = b.payerKpp,
            recipientInn = b.recipientInn,
            recipientKpp = b.recipientKpp,
            bic = b.bic,
            folder = b.folder,
            type = b.type,
            paymentPurpose = b.desc,
            paymentPurposeCode = b.purposeIdentifier,
            nds = b.ndsVal,
            kvvo = b.fKvvo,
            paymentPriority = b.ocher,
            uin = b.uin,
            payerStatus = b.payerStatus,
            kbk = b.kbk,
            oktmo = b.oktmo,
            paymentBase = b.paymentBase,
            documentNumber = b.documentNumber,
            documentDate = b.documentDate,
            taxPeriod = b.taxPeriod
        )
    }
}
