/*
 * Gson response model that adds an optional AccountCorpSumData, read from the JSON key data, to
 * what BaseResponse provides.
 */
package app.chat.bank.models.account2

import app.chat.bank.models.account.BaseResponse
import com.google.gson.annotations.SerializedName

data class AccountCorpSum(
    @SerializedName("data")
    val data: AccountCorpSumData? = null,
) : BaseResponse()
