/*
 * Gson model holding the sf3 value returned by the check_sf3 request.
 */
package app.chat.bank.di.digitalsign.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sf3Confirmed(
    @Expose @SerializedName("sf3") val sf3: Long
)
