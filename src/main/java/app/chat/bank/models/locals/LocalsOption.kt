/*
 * Gson key and content pair read from f_key and f_cont, both nullable.
 */
package app.chat.bank.models.locals

import com.google.gson.annotations.SerializedName

data class LocalsOption(
    @SerializedName("f_key")
    val key: String? = null,
    @SerializedName("f_cont")
    val content: String? = null,
)
