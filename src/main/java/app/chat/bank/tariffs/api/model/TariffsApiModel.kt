package app.chat.bank.tariffs.api.model

import com.google.gson.annotations.SerializedName

/**
 * Список тарифов вместе с маппингом услуг на читаемое название услуги
 */
data class TariffsApiModel(
    @SerializedName("tariffs")
    val tariffs: List<TariffApiModel>?,

    @SerializedName("service_titles")
    val serviceTitlesMap: Map<String, String>?
)
