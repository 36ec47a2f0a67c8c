/*
 * Gson model for deposit profit info holding a single numeric percent, which toString prints as
 * depositRate.
 */
package app.chat.bank.overnight.model

import com.google.gson.annotations.SerializedName

data class OvernightDepositProfitInfoApiModel(
    @SerializedName("percent")
    val percent: Double,
) {
    override fun toString(): String =
        "OvernightDepositProfitInfoApiModel(depositRate=$percent)"
}
