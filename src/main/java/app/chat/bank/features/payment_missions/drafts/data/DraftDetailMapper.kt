package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDraftDetails
import app.chat.bank.features.payment_missions.drafts.data.mapper.DraftMapper
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import io.reactivex.functions.Function

/**
 * Rx Function wrapper around DraftMapper.mapDraft, used as a stateless singleton by
 * DraftRepository.getDraft.
 */
internal object DraftDetailMapper : Function<PaymentOrderDraftDetails, DraftDetailsModel> {

    override fun apply(it: PaymentOrderDraftDetails): DraftDetailsModel {
        return DraftMapper.mapDraft(it)
    }
}
