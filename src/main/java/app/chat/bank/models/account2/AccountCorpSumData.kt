/*
 * Gson model of one account's sums, where sum and sum_pp become Doubles defaulting to 0.0 and over
 * is a CreditLimitInt or null.
 */
package app.chat.bank.models.account2

import com.google.gson.annotations.SerializedName

data class AccountCorpSumData(
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("sum")
    val sum: Double = 0.0,
    @SerializedName("sum_pp")
    val sumPp: Double = 0.0,
    @SerializedName("over")
    val over: CreditLimitInt? = null,
)
