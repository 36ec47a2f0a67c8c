/*
 * Enum of payment periods, each carrying a one-letter code string.
 */
package app.chat.bank.features.overnight.domain.model

enum class PaymentPeriod(val value: String) {
    BY_MONTH("M"),
    BY_END("K")
}
