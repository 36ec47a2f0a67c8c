/*
 * Turns each constant of the enum-side PaymentBase into a domain PaymentBase with the same id and
 * description.
 */
package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase

class PaymentBaseMapper {
    fun getPaymentBases() = app.chat.bank.enums.payment_missions.PaymentBase.values().map {
        PaymentBase(it.id, it.description)
    }
}
