/*
 * Gson model of one section, made of a nullable title and a nullable list of operation strings.
 */
package app.chat.bank.models.locals

import com.google.gson.annotations.SerializedName

data class LocalsSettingsSection(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("operations")
    val operations: List<String>? = null,
)
