/*
 * Gson model for a response that wraps one contractor under a data key. Every field is nullable,
 * so missing JSON keys arrive as null.
 */
package app.chat.bank.features.payment_missions.payments.data.model

import com.google.gson.annotations.SerializedName

data class Contractor(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("inn")
        val inn: String?,
        @SerializedName("kpp")
        val kpp: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("account")
        val account: String?,
        @SerializedName("bic")
        val bic: String?
    )
}
