/*
 * Gson target for "key"; reading key before it is set throws UninitializedPropertyAccessException.
 */
package app.chat.bank.data.registration.remote.response

import com.google.gson.annotations.SerializedName

class KeyResponse {

    @SerializedName("key")
    lateinit var key: String
}
