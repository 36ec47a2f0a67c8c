/*
 * Gson target for "phone_mask"; reading it unset throws UninitializedPropertyAccessException.
 */
package app.chat.bank.data.registration.remote.response

import com.google.gson.annotations.SerializedName

class PhoneMaskResponse {
    @SerializedName("phone_mask")
    lateinit var phoneMask: String
}
