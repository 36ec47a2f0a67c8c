/*
 * Holds a payment's identification type, description and year-month period, all three starting
 * null.
 */
package app.chat.bank.features.payment_missions.payments.flow

import app.chat.bank.domain.global.model.PaymentIdentificationType
import java.time.YearMonth

class PaymentDetails {
    var identificationType: PaymentIdentificationType? = null
    var description: String? = null
    var period: YearMonth? = null
}
