package app.chat.bank.features.payment_missions.payments.flow

/**
 * The third person a tax payment is paid for, filled on the first step of that flow. Every field
 * is nullable and starts null, so readers must handle absent values.
 */
class PayerHolder {
    var payerName: String? = null
    var payerInn: String? = null
    var payerKpp: String? = null
}
