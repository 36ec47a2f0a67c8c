/*
 * Hands out the payment limitations Single straight from PaymentMissionApi, with no mapping or
 * caching.
 */
package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.features.payment_missions.payments.data.model.PaymentLimitations
import io.reactivex.Single

class PaymentLimitationsRepository(private val api: PaymentMissionApi) {

    fun getPaymentLimitations(): Single<PaymentLimitations> = api.getLimitations()

}
