/*
 * Gson maps a JSON response into this holder: option rows in a nullable list, several strings kept
 * unparsed, and a nullable integer total, so absent keys arrive as null.
 */
package app.chat.bank.features.payment_missions.drafts.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentOrderDataApiModel(
    @SerializedName("options") var options: List<PaymentOrderOptionApiModel>?,
    @SerializedName("fields") var fields: String?,
    @SerializedName("more") var more: String?,
    @SerializedName("add") var add: String?,
    @SerializedName("edit") var edit: String?,
    @SerializedName("order") var order: String?,
    @SerializedName("filter1") var filter1: String?,
    @SerializedName("total") var total: Int?
)
