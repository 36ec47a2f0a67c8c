/*
 * Gson model of the server's common envelope: a typed data payload with status, message and user
 * fields, while the other parsed fields stay private.
 */
package app.chat.bank.response

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
    @SerializedName("data")
    val data: T? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("result")
    val result: String? = null,

    @SerializedName("SIZERR")
    private val sizeError: String? = null,

    @SerializedName("now")
    private val serverTime: String? = null,

    @SerializedName("ver")
    private val version: String? = null,

    @SerializedName("reset")
    private val resetInfo: String? = null,

    @SerializedName("user")
    val user: UserInfo? = null
) {
    /**
     * The check is an exact, case-sensitive match, so a null or differently cased result counts as
     * failure.
     */
    val isOk get() = result == "ok"
    /**
     * True for any value present under "reset".
     */
    val hasResetInfo get() = resetInfo != null

    class UserInfo {
        @SerializedName("id")
        private val userId: String? = null

        @SerializedName("name")
        private val userName: String? = null

        @SerializedName("rights")
        val accessRights: String? = null

        @SerializedName("ibuid")
        private val ibUid: String? = null
    }
}
