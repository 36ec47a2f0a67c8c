/*
 * Wraps SignListMapper.mapSignList as an RxJava Function, so DraftRepository.getSignList can map
 * signature-list payloads to SignListModel inside its Single chain.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrdersSignListApiModel
import app.chat.bank.features.payment_missions.drafts.data.mapper.SignListMapper
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import io.reactivex.functions.Function

internal object SignsByOrderMapper : Function<PaymentOrdersSignListApiModel, SignListModel> {
    override fun apply(it: PaymentOrdersSignListApiModel): SignListModel {
        return SignListMapper.mapSignList(it)
    }
}
