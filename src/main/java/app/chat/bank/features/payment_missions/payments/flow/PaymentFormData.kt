/*
 * Mutable holder for a payment form's fields: payer and payee with their banks, tax and budget
 * codes, amounts, purpose, VAT, urgency and the document date.
 */
package app.chat.bank.features.payment_missions.payments.flow

import app.chat.bank.domain.global.model.Nds
import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType
import app.chat.bank.models.account2.Account
import java.time.LocalDate

class PaymentFormData {
    var payerInn: String? = null
    /**
     * payerKpp, accountFrom and documentDate are lateinit, so reading them before assignment
     * throws, unlike the nullable fields, which simply start as null.
     */
    lateinit var payerKpp: String
    var payerName: String? = null
    var payerBankBic: String? = null
    var payeeInn: String? = null
    var payeeKpp: String? = null
    var payeeName: String? = null
    var payeeAccount: String? = null
    var payeeBankBic: String? = null
    var payeeBankName: String? = null
    var payeeBankAccount: String? = null
    var isTaxed = false
    var kbk: String? = null
    var oktmo: String? = null
    /**
     * Amounts are nullable Doubles, so null marks an amount that is not set, distinct from zero.
     */
    var taxAmount: Double? = null
    var budgetCode: String? = null
    var penaltyAmount: Double? = null
    var paymentPurpose: String? = null
    var docNumber: String? = null
    var taxPeriod: String? = null
    var nds: Nds? = null
    var payerStatusCode: String? = null
    var budgetIndex: String? = null
    lateinit var accountFrom: Account
    /**
     * Starts at NOT_VALUE rather than null, so readers always get an enum value.
     */
    var urgencyType: UrgencyPaymentType = UrgencyPaymentType.NOT_VALUE
    lateinit var documentDate: LocalDate
}
