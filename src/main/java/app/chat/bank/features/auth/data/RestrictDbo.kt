/*
 * Maps one restrictDbo profile entry, pairing an abs_id with an integer type.
 */
package app.chat.bank.features.auth.data

import com.google.gson.annotations.SerializedName

data class RestrictDbo(
    @SerializedName("abs_id")
    val absId: Long,
    @SerializedName("type")
    val type: Int
)
