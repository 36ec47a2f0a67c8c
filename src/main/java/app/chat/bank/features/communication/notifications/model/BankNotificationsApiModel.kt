/*
 * Gson shape of one tape notification; both fields may be absent.
 */
package app.chat.bank.features.communication.notifications.model

import com.google.gson.annotations.SerializedName

data class BankNotificationsApiModel(
    @SerializedName("date") val date: String?,
    @SerializedName("text") val text: String?
)
