/*
 * Gson model for a draft-save response, mapping the JSON key hid to draftId next to edit.
 */
package app.chat.bank.features.payment_missions.payments.data.model

import com.google.gson.annotations.SerializedName

data class SaveDraftApiModel(
    @SerializedName("edit")
    val edit: String?,
    @SerializedName("hid")
    val draftId: String?
)
