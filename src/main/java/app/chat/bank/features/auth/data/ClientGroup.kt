/*
 * Maps client group ids to enum values: Gson reads the strings "1" to "3" through the annotations,
 * and findById resolves plain integers.
 */
package app.chat.bank.features.auth.data

import com.google.gson.annotations.SerializedName

enum class ClientGroup(val id: Int) {
    @SerializedName("1")
    BUSINESS(id = 1),
    @SerializedName("2")
    BUSINESS_ON_CORPORATE(id = 2),
    @SerializedName("3")
    CORPORATE(id = 3),
    ;

    companion object {
        /**
         * Any id other than 1, 2 or 3 throws IllegalArgumentException.
         */
        fun findById(id: Int): ClientGroup = when(id) {
            BUSINESS.id -> BUSINESS
            BUSINESS_ON_CORPORATE.id -> BUSINESS_ON_CORPORATE
            CORPORATE.id -> CORPORATE
            else -> throw IllegalArgumentException("Not supported client group id")
        }
    }
}
