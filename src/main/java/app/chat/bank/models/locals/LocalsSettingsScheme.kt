/*
 * Gson model whose sections key holds a nullable list of LocalsSettingsSection.
 */
package app.chat.bank.models.locals

import com.google.gson.annotations.SerializedName

data class LocalsSettingsScheme(
    @SerializedName("sections")
    val sections: List<LocalsSettingsSection>? = null,
)
