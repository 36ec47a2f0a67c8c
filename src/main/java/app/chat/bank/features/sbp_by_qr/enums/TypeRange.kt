/*
 * Enumerates the range choices TODAY, YESTERDAY, a custom RANGE, or NOTHING.
 */
package app.chat.bank.features.sbp_by_qr.enums

enum class TypeRange {
    TODAY,
    YESTERDAY,
    RANGE,
    NOTHING
}
