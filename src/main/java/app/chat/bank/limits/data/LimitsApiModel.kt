package app.chat.bank.limits.data

import com.google.gson.annotations.SerializedName

data class LimitsApiModel(
    @SerializedName("abs_id") val absId: Long,
    @SerializedName("dayLimitLeft") val dayLimitLeft: Long,
    @SerializedName("constDayLimit") val constDayLimit: Long,
    @SerializedName("tempDayLimit") val tempDayLimit: Long,
    @SerializedName("tempDayLimitTerm") val tempDayLimitTerm: String?,
    @SerializedName("monthLimitLeft") val monthLimitLeft: Long,
    @SerializedName("constMonthLimit") val constMonthLimit: Long,
    @SerializedName("tempMonthLimit") val tempMonthLimit: Long,
    @SerializedName("tempMonthLimitTerm") val tempMonthLimitTerm: String?
)
