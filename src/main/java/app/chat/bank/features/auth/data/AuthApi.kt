/*
 * Declares the Retrofit endpoints of this feature, all on one ib.php script where the do query
 * parameter picks the server action. Login steps send form-encoded POST fields, the namespace
 * calls send URL query parameters, and each method returns an RxJava type, so a request is made
 * only once it is subscribed.
 */
package app.chat.bank.features.auth.data

import app.chat.bank.models.e.config.ConfigResponse
import app.chat.bank.models.rebreg.RebregResponse
import app.chat.bank.models.confirm.ConfirmResponse
import app.chat.bank.models.response.token.TokenResponse
import app.chat.bank.response.ApiResponse
import app.chat.bank.response.ExistsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    /**
     * Single emits one ApiResponse wrapping the parsed UserProfileApiModel, or an error.
     */
    @GET("ib.php?do=userProfile")
    fun getUserProfile(): Single<ApiResponse<UserProfileApiModel>>

    @POST("ib.php?do=getEcfg")
    fun getEcfg(): Observable<ConfigResponse>

    @FormUrlEncoded
    @POST("ib.php?do=getin")
    fun getIn(
        @Field("ibin") ibin: String,
        @Field("keysrc") keysrc: String
    ): Observable<RebregResponse>

    /**
     * Posts to getpw rather than getin, sending the password in ibpwd beside ibin and keysrc.
     */
    @FormUrlEncoded
    @POST("ib.php?do=getpw")
    fun getPassword(
        @Field("ibin") ibin: String,
        @Field("ibpwd") ibpwd: String,
        @Field("keysrc") keysrc: String
    ): Observable<RebregResponse>

    /**
     * Same getin action as getIn; Retrofit skips a null form field, so with ibinp null the request
     * body matches getIn's.
     */
    @FormUrlEncoded
    @POST("ib.php?do=getin")
    fun getInWithPin(
        @Field("ibin") ibin: String,
        @Field("ibinp") ibinp: String?,
        @Field("keysrc") keysrc: String
    ): Observable<RebregResponse>

    /**
     * Adds ibpwd to the getInWithPin fields; a null ibinp is again left out.
     */
    @FormUrlEncoded
    @POST("ib.php?do=getin")
    fun getInWithPinAndPassword(
        @Field("ibin") ibin: String,
        @Field("ibinp") ibinp: String?,
        @Field("keysrc") keysrc: String,
        @Field("ibpwd") ibpwd: String
    ): Observable<RebregResponse>

    /**
     * Field names differ from parameter names, e.g. device_version goes out as systemVersion; all
     * nine values are non-null.
     */
    @FormUrlEncoded
    @POST("ib.php?do=getses")
    fun getSession(
        @Field("ibin") ibin: String,
        @Field("key") key: String,
        @Field("deviceModel") model: String,
        @Field("deviceName") deviceName: String,
        @Field("systemVersion") device_version: String,
        @Field("appBuild") build: String,
        @Field("deviceId") device_id: String,
        @Field("push_uid") push_uid: String,
        @Field("push_address") push_address: String
    ): Observable<ConfirmResponse>

    @FormUrlEncoded
    @POST("ib.php?do=mobileLogin")
    fun mobileLogin(
        @Field("uid") uid: String,
        @Field("token") token: String,
        @Field("wrap") wrap: String
    ): Observable<TokenResponse>

    @GET("ib.php?do=write_ns_value")
    fun writeNsValue(
        @Query("value") value: String,
        @Query("namespace") namespace: String
    ): Single<ApiResponse<Any>>

    /**
     * Like writeNsValue, it sends value and namespace in the URL query; the payload parses as
     * ExistsResponse.
     */
    @GET("ib.php?do=check_ns_value")
    fun checkNsValue(
        @Query("value") value: String,
        @Query("namespace") namespace: String
    ): Single<ApiResponse<ExistsResponse>>

    /**
     * Completable drops the response body and reports only completion or an error.
     */
    @FormUrlEncoded
    @POST("ib.php?do=changeLoginPwd")
    fun changeLoginPassword(
        @Field("login") login: String,
        @Field("password") password: String
    ): Completable
}
