/*
 * Gson model of an organization with nullable id and name; toString labels it TspApiModel.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import com.google.gson.annotations.SerializedName

data class TspOrganization(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
) {
    override fun toString(): String = "TspApiModel(id=$id, name=$name)"
}
