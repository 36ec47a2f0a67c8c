/*
 * Gson model whose exists flag stays false when the response omits it.
 */
package app.chat.bank.response

import com.google.gson.annotations.SerializedName

class ExistsResponse {
    @SerializedName("exists")
    val exists = false
}
