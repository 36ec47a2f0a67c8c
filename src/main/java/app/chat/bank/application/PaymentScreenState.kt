/*
 * Mutable holder for a payment screen's data; every field starts as false, 0 or null, so a null
 * list means the field has not been set, unlike an empty list.
 */
package app.chat.bank.application

import app.chat.bank.correspondence.data.Department
import app.chat.bank.domain.global.model.PaymentPurposeCode
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase

class PaymentScreenState {
    var loaded: Boolean = false
    var payments: List<PaymentBase>? = null
    var title: String? = null
    var subtitle: String? = null
    var footer: String? = null
    var totalCount: Int = 0
    var payerStatuses: List<PayerStatus>? = null
    var details: List<Department>? = null
    var purposeCodes: List<PaymentPurposeCode>? = null
}
