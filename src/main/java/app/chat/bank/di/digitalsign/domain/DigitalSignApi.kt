/*
 * Retrofit description of three endpoints on the same script, each delivered as an RxJava
 * Observable.
 */
package app.chat.bank.di.digitalsign.domain

import app.chat.bank.response.ApiResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DigitalSignApi {

    /**
     * The table name is fixed in the path; only fkey varies per call.
     */
    @GET("ib.php?do=waitBack&table=ib_cyber_service")
    fun waitBack(@Query("fkey") fkey: String): Observable<ApiResponse<Any>>

    /**
     * Sends key and keys as URL-encoded form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("ib.php?do=sign")
    fun sign(
        @Field("key") backSms: String,
        @Field("keys") smsKey: String
    ): Observable<ActionResponse>

    @GET("ib.php?do=check_sf3")
    fun checkSf3(): Observable<ApiResponse<Sf3Confirmed>>
}
