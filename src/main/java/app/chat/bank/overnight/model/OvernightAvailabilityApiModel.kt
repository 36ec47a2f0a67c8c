/*
 * Gson model holding a nullable workday string, which toString labels workingDay rather than by
 * its JSON name.
 */
package app.chat.bank.overnight.model

import com.google.gson.annotations.SerializedName

data class OvernightAvailabilityApiModel(
    @SerializedName("workday")
    val workday: String?,
) {
    override fun toString(): String =
        "OvernightAvailabilityApiModel(workingDay=$workday)"
}
