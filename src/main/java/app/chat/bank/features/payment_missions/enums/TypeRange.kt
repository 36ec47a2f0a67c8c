/*
 * Named date presets for the payment-orders filter, plus custom RANGE and NOTHING.
 */
package app.chat.bank.features.payment_missions.enums

enum class TypeRange {
    TODAY,
    YESTERDAY,
    WEEK,
    MONTH,
    RANGE,
    NOTHING
}
