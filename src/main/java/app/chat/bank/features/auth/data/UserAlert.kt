/*
 * Maps one entry of the profile's alerts array. Every field, including ids, flags and timestamps,
 * arrives as a nullable string, so callers must parse and null-check it themselves.
 */
package app.chat.bank.features.auth.data

import com.google.gson.annotations.SerializedName

data class UserAlert(
    @SerializedName("id")
    val id: String?,
    @SerializedName("abs_id")
    val absId: String?,
    @SerializedName("alert_type")
    val alertType: String?,
    @SerializedName("active")
    val active: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("showed_after")
    val showedAfter: String?
)
