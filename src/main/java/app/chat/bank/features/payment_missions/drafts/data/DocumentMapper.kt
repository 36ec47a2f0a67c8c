/*
 * Adapts DraftMapper.mapBankDetails into an RxJava Function, so a bank-document payload can be
 * mapped to DraftDetailsModel inside a Single chain.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderBankDetailsApiModel
import app.chat.bank.features.payment_missions.drafts.data.mapper.DraftMapper
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import io.reactivex.functions.Function

internal object DocumentMapper : Function<PaymentOrderBankDetailsApiModel, DraftDetailsModel> {

    override fun apply(it: PaymentOrderBankDetailsApiModel): DraftDetailsModel {
        // If mapBankDetails returns null, !! throws, and the surrounding Single fails.
        return DraftMapper.mapBankDetails(it)!!
    }
}
