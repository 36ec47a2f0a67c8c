/*
 * Gson shape of the important feed: the "options" array fills messages, and each text reads
 * "f_body_skip".
 */
package app.chat.bank.features.communication.notifications.model

import com.google.gson.annotations.SerializedName

data class ImportantNotificationsApiModel(
    @SerializedName("options") val messages: List<Message>
) {
    data class Message(
        @SerializedName("f_tim") val date: String?,
        @SerializedName("f_body_skip") val text: String?
    )
}
