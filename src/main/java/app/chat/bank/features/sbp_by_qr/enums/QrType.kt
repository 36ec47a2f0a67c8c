/*
 * Lists QR code kinds, each with a display title. toData maps DYNAMIC, STATIC and RETURN to "1",
 * "2" and "3", and fromData maps those codes back.
 */
package app.chat.bank.features.sbp_by_qr.enums

enum class QrType (val title: String) {
    DYNAMIC("Динамический"),
    STATIC("Статический"),
    RETURN("Возврат"),
    EMPTY("");

    fun toData(): String {
        return when (this) {
            DYNAMIC -> "1"
            STATIC -> "2"
            RETURN -> "3"
            EMPTY -> ""
        }
    }

    companion object {

        /**
         * Any unmatched string gives EMPTY, so fromData never throws.
         */
        fun fromData(status: String): QrType {
            return when (status) {
                "1" -> DYNAMIC
                "2" -> STATIC
                "3" -> RETURN
                else -> EMPTY
            }
        }

    }
}
