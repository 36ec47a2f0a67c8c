/*
 * Declares the Retrofit calls of the self-registration and password-restore flow. Each call hits
 * ib.php with its action in the do query parameter and returns an RxJava Single of ApiResponse.
 * The GET for a registration session yields the key that every other call posts back as its key
 * form field.
 */
package app.chat.bank.data.registration.remote

import app.chat.bank.data.registration.remote.response.KeyResponse
import app.chat.bank.data.registration.remote.response.PhoneMaskResponse
import app.chat.bank.data.registration.remote.response.UriResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RegistrationApi {

    @FormUrlEncoded
    @POST("ib.php?do=selfRegPass")
    fun getIFrameUri(
        @Field("key") key: String,
        @Field("passNum") passNum: String
    ): Single<ApiResponse<UriResponse>>

    @FormUrlEncoded
    @POST("ib.php?do=selfRegCreate")
    fun checkSmsCode(
        @Field("key") key: String,
        @Field("sms") sms: String,
    ): Single<ApiResponse<PhoneMaskResponse>>

    @FormUrlEncoded
    @POST("ib.php?do=selfRegConf")
    fun confirmSelfRest(
        @Field("key") key: String,
        @Field("self_rest_enc") selfRest: String
    ): Single<ApiResponse<Any>>

    /**
     * Login, phone flag and password reach here already encrypted by RegistrationRepository, with
     * a key bound to the session key and the SMS code.
     */
    @FormUrlEncoded
    @POST("ib.php?do=self_restore_finish")
    fun restorePassword(
        @Field("key") key: String,
        @Field("login") login: String,
        @Field("phoneAsLogin") phoneAsLogin: String,
        @Field("password") password: String
    ): Single<ApiResponse<Any>>

    @GET("ib.php?do=getRegSession")
    fun getGetRegistrationSession(): Single<ApiResponse<KeyResponse>>
}
