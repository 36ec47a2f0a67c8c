/*
 * Lists the statuses of a QR operation and maps each one in three ways. The title getter gives a
 * display title. toData gives a four-letter data code, and fromData turns such a code back into a
 * status. UNKNOWN stands for "no status" in all three mappings.
 */
package app.chat.bank.features.sbp_by_qr.domain.model

/**
 * Статус операции по QR
 */
enum class SbpQrStatus {
    UNKNOWN,

    /**
     * - не начата
     */
    NOT_STARTED,

    /**
     * - принята
     */
    RECEIVED,

    /**
     * - акцептована
     */
    ACCEPTED,

    /**
     * - отклонена
     */
    REJECTED,

    /**
     * - возврат сделан
     */
    RETURNED,

    /**
     * - частичный возврат
     */
    PARTIAL_RETURN;

    /**
     * Each constant has its own branch, so adding a constant means adding a branch here and in
     * toData.
     */
    val title: String
        get() = when (this) {
            NOT_STARTED -> "Ожидает оплаты"
            RECEIVED -> "В обработке"
            ACCEPTED -> "Оплачен"
            REJECTED -> "Отклонен"
            RETURNED -> "Выполнен возврат"
            PARTIAL_RETURN -> "Выполнен частичный возврат"
            UNKNOWN -> "Не выбрано"
        }

    /**
     * UNKNOWN has no data code of its own.
     */
    fun toData(): String {
        return when (this) {
            NOT_STARTED -> "NTST"
            RECEIVED -> "RCVD"
            ACCEPTED -> "ACWP"
            REJECTED -> "RJCT"
            RETURNED -> "RTRN"
            PARTIAL_RETURN -> "RTRP"
            UNKNOWN -> ""
        }
    }

    companion object {
        /**
         * Any string other than the six codes, and also null, gives UNKNOWN. So
         * fromData(s.toData()) returns s for every status.
         */
        fun fromData(status: String?): SbpQrStatus {
            return when (status) {
                "NTST" -> NOT_STARTED
                "RCVD" -> RECEIVED
                "ACWP" -> ACCEPTED
                "RJCT" -> REJECTED
                "RTRN" -> RETURNED
                "RTRP" -> PARTIAL_RETURN
                else -> UNKNOWN
            }
        }
    }
}
