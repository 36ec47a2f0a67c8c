/*
 * Gson model of one service's name key and price, both nullable strings.
 */
package app.chat.bank.tariffs.api.model

import com.google.gson.annotations.SerializedName

data class TariffServiceApiModel(
    @SerializedName("name")
    val serviceCodename: String?,

    @SerializedName("price")
    val servicePrice: String?
)
