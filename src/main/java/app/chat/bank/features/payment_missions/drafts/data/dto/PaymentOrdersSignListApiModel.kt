/*
 * Wraps a signature list response, reading the options key into signList beside nullable rest,
 * author and create strings.
 */
package app.chat.bank.features.payment_missions.drafts.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentOrdersSignListApiModel(
    @SerializedName("rest") var rest: String?,
    @SerializedName("options") var signList: List<PaymentOrdersSignApiModel>?,
    @SerializedName("author") var author: String?,
    @SerializedName("create") var create: String?
)
