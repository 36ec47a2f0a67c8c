/*
 * Gson root object whose data key holds an optional LocalsData.
 */
package app.chat.bank.models.locals

import com.google.gson.annotations.SerializedName

data class Locals(
    @SerializedName("data")
    val data: LocalsData? = null,
)
