package app.chat.bank.tariffs.api.model

import com.google.gson.annotations.SerializedName

/**
 * Модель тарифа, которые пришла с сервера
 */
data class TariffApiModel(
    @SerializedName("account")
    val accountNumber: String?,

    @SerializedName("tariff_info")
    val tariffInfo: TariffInfoApiModel?,

    @SerializedName("dopinfo")
    val tariffExtraInfo: TariffExtraInfoApiModel?
)
