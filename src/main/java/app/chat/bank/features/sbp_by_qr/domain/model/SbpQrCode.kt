/*
 * Holds one QR code's id, qrCodeBytesStr, amount and description as immutable values.
 */
package app.chat.bank.features.sbp_by_qr.domain.model

data class SbpQrCode(
    val id: Long,
    val qrCodeBytesStr: String,
    val amount: Double,
    val description: String
)
