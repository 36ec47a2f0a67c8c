/*
 * Gson reads restriction levels from the strings "0", "1" and "2" into these values.
 */
package app.chat.bank.features.auth.data

import com.google.gson.annotations.SerializedName

enum class RestrictionStatus {
    @SerializedName("0")
    NONE,
    @SerializedName("1")
    SOFT_RESTRICTION,
    @SerializedName("2")
    HARD_RESTRICTION,
}
