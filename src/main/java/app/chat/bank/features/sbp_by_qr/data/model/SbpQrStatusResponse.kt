package app.chat.bank.features.sbp_by_qr.data.model

import com.google.gson.annotations.SerializedName

/**
 * status stays null when the key is missing, and the mapper passes that null on.
 */
internal data class SbpQrStatusResponse(
    @SerializedName("status")
    val status: String?
) {
    override fun toString(): String = "SbpQrStatus(status=$status)"
}
