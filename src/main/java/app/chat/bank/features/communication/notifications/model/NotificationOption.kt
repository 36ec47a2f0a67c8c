/*
 * Gson shape of one general notification, read from "f_tim" and "f_body".
 */
package app.chat.bank.features.communication.notifications.model

import com.google.gson.annotations.SerializedName

class NotificationOption(
    @SerializedName("f_tim") val time: String?,
    @SerializedName("f_body") val body: String?
)
