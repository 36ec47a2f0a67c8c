/*
 * Gson target for "uri"; reading uri unset throws UninitializedPropertyAccessException.
 */
package app.chat.bank.data.registration.remote.response

import com.google.gson.annotations.SerializedName

class UriResponse {
    @SerializedName("uri")
    lateinit var uri: String
}
