/*
 * Maps urgency codes and boolean flags to an urgency type, where URGENTLY has id "3".
 */
package app.chat.bank.features.payment_missions.payments.domain.model

enum class UrgencyPaymentType(val id: String?) {
    NOT_VALUE(null),
    URGENTLY("3");

    companion object UrgencyPaymentTypeCompanion {
        private const val OLD_NOT_VALUE = "0"

        @JvmStatic
        fun from(code: Int): UrgencyPaymentType = when (code.toString()) {
            OLD_NOT_VALUE,
            NOT_VALUE.id -> NOT_VALUE
            URGENTLY.id -> URGENTLY
            else -> throw IllegalArgumentException("Not supported id")
        }

        fun fromFlag(flag: Boolean): UrgencyPaymentType = when (flag) {
            false -> NOT_VALUE
            true -> URGENTLY
        }
    }
}
