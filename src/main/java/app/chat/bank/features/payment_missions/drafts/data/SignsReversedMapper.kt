/*
 * Wraps SignListMapper.mapSignList for getSignListReversed; the mapping is the same, and only the
 * request's swapped bankDoc and signDoc flags differ.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrdersSignListApiModel
import app.chat.bank.features.payment_missions.drafts.data.mapper.SignListMapper
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import io.reactivex.functions.Function

internal object SignsReversedMapper : Function<PaymentOrdersSignListApiModel, SignListModel> {
    override fun apply(it: PaymentOrdersSignListApiModel): SignListModel {
        return SignListMapper.mapSignList(it)
    }
}
