package app.chat.bank.alerts.data

import com.google.gson.annotations.SerializedName

/**
 * Тело оповещения с сервера
 */
class AlertBody {
    /**
     * Stays null when the JSON has no f_body key.
     */
    @SerializedName("f_body")
    val body: String? = null
}
