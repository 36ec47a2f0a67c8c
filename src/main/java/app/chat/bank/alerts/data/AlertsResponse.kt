package app.chat.bank.alerts.data

import com.google.gson.annotations.SerializedName

/**
 * Ответ при получении списка оповещений
 */
class AlertsResponse {
    /**
     * Null when the response has no options key; the repository then returns an empty list.
     */
    @SerializedName("options")
    val options: List<AlertBody>? = null
}
