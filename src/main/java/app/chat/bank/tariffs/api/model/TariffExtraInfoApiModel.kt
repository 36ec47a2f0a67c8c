package app.chat.bank.tariffs.api.model

import com.google.gson.annotations.SerializedName

/**
 * Дополнительная информация тарифа, которая пришла с сервера
 */
data class TariffExtraInfoApiModel(
    @SerializedName("absid")
    val absId: String?,

    @SerializedName("dt")
    val extraDateString: String?,

    @SerializedName("title")
    val extraTitle: String?,

    @SerializedName("acc")
    val extraAccountNumber: String?,

    @SerializedName("sum")
    val extraSum: Double,

    @SerializedName("trncnt")
    val extraCount: Int
)
