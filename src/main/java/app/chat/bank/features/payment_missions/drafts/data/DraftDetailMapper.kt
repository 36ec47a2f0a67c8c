/*
 * Adapts DraftMapper.mapDraft into an RxJava Function, so a draft-edit payload can be mapped to
 * DraftDetailsModel inside a Single chain.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDraftDetailsApiModel
import app.chat.bank.features.payment_missions.drafts.data.mapper.DraftMapper
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import io.reactivex.functions.Function

internal object DraftDetailMapper : Function<PaymentOrderDraftDetailsApiModel, DraftDetailsModel> {

    override fun apply(it: PaymentOrderDraftDetailsApiModel): DraftDetailsModel {
        // If mapDraft returns null, !! throws, and the surrounding Single fails.
        return DraftMapper.mapDraft(it)!!
    }
}
