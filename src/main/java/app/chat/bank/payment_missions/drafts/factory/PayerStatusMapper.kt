/*
 * Turns each constant of the enum-side PayerStatus into a domain PayerStatus with the same id and
 * description.
 */
package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus

class PayerStatusMapper {
    fun getPayerStatuses() = app.chat.bank.enums.payment_missions.PayerStatus.values().map {
        PayerStatus(it.id, it.description)
    }
}
