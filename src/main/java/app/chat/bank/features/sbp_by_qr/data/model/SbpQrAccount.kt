package app.chat.bank.features.sbp_by_qr.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable because Gson leaves a missing key null.
 */
internal data class SbpQrAccount(
    @SerializedName("abs_id")
    val absId: String?,
    @SerializedName("account")
    val accountNumber: String?
)
