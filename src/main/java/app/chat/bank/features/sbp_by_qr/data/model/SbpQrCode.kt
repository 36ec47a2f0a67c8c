/*
 * Gson model of a QR code: a numeric id and a nullable qrimage string.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import com.google.gson.annotations.SerializedName

internal data class SbpQrCode(
    @SerializedName("id")
    val id: Long,
    @SerializedName("qrimage")
    val qrImage: String?
)
