/*
 * Gson wrapper whose "options" array holds the general notification entries.
 */
package app.chat.bank.features.communication.notifications.model

import com.google.gson.annotations.SerializedName

class OptionsResponse(
    @SerializedName("options") val options: List<NotificationOption>
)
