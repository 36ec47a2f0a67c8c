/*
 * Generic inner envelope with an optional payload and an integer result code, where only 1 counts
 * as success.
 */
package app.chat.bank.data.global.dto

import com.google.gson.annotations.SerializedName

class DataResponse<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("result") private val result: Int
) {
    val isSuccess: Boolean get() = result == 1
}
