/*
 * Maps one entry of the profile's inverse_orgs array; only absId is non-null, and the text fields
 * may be null.
 */
package app.chat.bank.features.auth.data

import com.google.gson.annotations.SerializedName

data class InverseOrganization(
    @SerializedName("abs_id")
    val absId: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("absNameShort")
    val shortName: String?,
    @SerializedName("inn")
    val inn: String?,
    @SerializedName("flagNEP")
    val flagNEP: String?
)
