/*
 * Declares form-encoded POST calls to ib.php, each chosen by its do value: marking an alert read,
 * an SFM unblock read, sending a chat message and saving a bulk config. Three of them return a
 * bare Completable. The chat call returns the wrapped ApiResponse body, so the caller must check
 * the result itself.
 */
package app.chat.bank.sfm.data

import app.chat.bank.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SfmApi {

    @FormUrlEncoded
    @POST("ib.php?do=readAlert")
    fun markAlertRead(@Field("alert_id") alertId: Long): Completable

    @FormUrlEncoded
    @POST("ib.php?do=sfmUnblockRead")
    fun unblockSfmRead(
        @Field("id") id: Long,
        @Field("f_tim") timestamp: String
    ): Completable

    @FormUrlEncoded
    @POST("ib.php?do=chatSend")
    fun sendChatMessage(@Field("text") text: String): Single<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("ib.php?do=bulSave")
    fun saveBulkConfig(
        @Field("cfg") configType: String,
        @Field("id") id: Long,
        @Field("f_key") key: String,
        @Field("f_tim") timestamp: String
    ): Completable
}
