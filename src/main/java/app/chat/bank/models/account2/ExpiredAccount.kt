/*
 * Gson model of an account record whose account, name, absNameShort, dov_date and inn fields are
 * each an optional String that defaults to null.
 */
package app.chat.bank.models.account2

import com.google.gson.annotations.SerializedName

data class ExpiredAccount(
    @SerializedName("account")
    val accountNumber: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("absNameShort")
    val absNameShort: String? = null,
    @SerializedName("dov_date")
    val dovDate: String? = null,
    @SerializedName("inn")
    val inn: String? = null,
)
