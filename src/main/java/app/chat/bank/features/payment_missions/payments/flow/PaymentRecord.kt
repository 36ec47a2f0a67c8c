/*
 * Mutable record of a payment's id, payer status, account and bank, payment base, purpose and
 * payee; every field is nullable and starts null.
 */
package app.chat.bank.features.payment_missions.payments.flow

import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase

class PaymentRecord {
    var paymentId: String? = null
    var payerStatus: PayerStatus? = null
    var payerAccount: String? = null
    var payerBank: String? = null
    var paymentBase: PaymentBase? = null
    var purpose: String? = null
    var payeeName: String? = null
    var payeeAccount: String? = null
}
