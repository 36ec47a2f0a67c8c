/*
 * Gson model whose options key holds a nullable list of LocalsOption entries.
 */
package app.chat.bank.models.locals

import com.google.gson.annotations.SerializedName

data class LocalsData(
    @SerializedName("options")
    val options: List<LocalsOption>? = null,
)
