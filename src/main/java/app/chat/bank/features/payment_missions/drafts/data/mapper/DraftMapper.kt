package app.chat.bank.features.payment_missions.drafts.data.mapper

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderBankDetailsApiModel
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDraftDetails
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel

/**
 * Builds one DraftDetailsModel from either of two source shapes, so screens read a single domain
 * type whichever endpoint supplied the draft.
 */
object DraftMapper {

    /**
     * A null source gives a null model, not an empty one.
     */
    fun mapDraft(d: PaymentOrderDraftDetails?): DraftDetailsModel? {
        if (d == null) return null
        
        return DraftDetailsModel(
            account = d.account,
            myName = d.myName,
            myInn = d.myInn,
            myKpp = d.myKpp,
            inn = d.inn,
            kpp = d.kpp,
            bic = d.bic,
            folder = d.folder,
            paymentType = d.paymentType,
            description = d.description,
            purposeIdentifier = d.purposeIdentifier,
            nds = d.nds,
            kvvo = d.kvvo,
            other = d.other,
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
     * The source names differ from the model. payerName, payerInn and payerKpp fill the my*
     * fields, recipientInn and recipientKpp fill inn and kpp, and desc, ndsVal, fKvvo and ocher
     * fill description, nds, kvvo and other. Fields such as sum and ndsType are not carried over.
     */
    fun mapBankDetails(b: PaymentOrderBankDetailsApiModel?): DraftDetailsModel? {
        if (b == null) return null
        
        return DraftDetailsModel(
            account = b.account,
            myName = b.payerName,
            myInn = b.payerInn,
            myKpp = b.payerKpp,
            inn = b.recipientInn,
            kpp = b.recipientKpp,
            bic = b.bic,
            folder = b.folder,
            paymentType = b.type,
            description = b.desc,
            purposeIdentifier = b.purposeIdentifier,
            nds = b.ndsVal,
            kvvo = b.fKvvo,
            other = b.ocher,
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
