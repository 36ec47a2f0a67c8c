/*
 * Gson model for payment limit data together with a result string.
 */
package app.chat.bank.features.payment_missions.payments.data.model

import com.google.gson.annotations.SerializedName

data class LimitApiModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("result")
    val result: String?
) {
    /**
     * The Long fields are non-null primitives, so JSON that omits them leaves them at 0 rather
     * than null.
     */
    data class Data(
        @SerializedName("dayLimit")
        val dayLimit: Long,
        @SerializedName("monthLimit")
        val monthLimit: Long,
        @SerializedName("excessLimit")
        val excessLimit: String?,
        @SerializedName("excessSum")
        val excessSum: Long
    )
}
