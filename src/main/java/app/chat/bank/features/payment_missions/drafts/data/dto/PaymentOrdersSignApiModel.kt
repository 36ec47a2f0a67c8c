/*
 * One signature entry read from JSON: the signer name under fio, a date and a raw cancel string.
 */
package app.chat.bank.features.payment_missions.drafts.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentOrdersSignApiModel(
    @Expose
    @SerializedName("fio") var fullName: String?,
    @Expose
    @SerializedName("date") var date: String?,
    @Expose
    @SerializedName("cancel") var cancelled: String?
)
