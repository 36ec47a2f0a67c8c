/*
 * Gson model of a tariff's id, name and priced services, with every field nullable.
 */
package app.chat.bank.tariffs.api.model

import com.google.gson.annotations.SerializedName

data class TariffInfoApiModel(
    @SerializedName("id")
    val tariffInfoId: String?,

    @SerializedName("name")
    val tariffName: String?,

    @SerializedName("services")
    val services: List<TariffServiceApiModel>?,
)
