/*
 * Declares four Retrofit form-encoded POSTs that all go to the same conf endpoint, where the
 * server tells them apart by the fields sent, including oper. Each one emits the raw ApiResponse
 * wrapping SignConfirmData, which CredentialsRepository checks and converts to
 * ActionConfirmDomain.
 */
package app.chat.bank.credentials

import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.response.ApiResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CredentialsApi {
    /**
     * CredentialsRepository puts the confirmation values into the fields ending in 2 and always
     * sends oper "changePwdLogin".
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun changeLoginAndPassword(
        @Field("conf_login_old") loginOld: String,
        @Field("conf_login_my") loginMy: String,
        @Field("conf_login_my2") loginCopy: String,
        @Field("conf_pwd_new") pwdNew: String,
        @Field("conf_pwd_new2") pwdCopy: String,
        @Field("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>

    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun changeEnterPassword(
        @Field("password") password: String,
        @Field("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>

    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun changeSecretWord(
        @Field("conf_word_new") wordNew: String,
        @Field("conf_word_new2") wordCopy: String,
        @Field("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>

    /**
     * The repository always sends "1" as conf_login_do_my and "changeLogin" as oper, with the
     * confirmation login in conf_login_my2.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun changeLoginOnly(
        @Field("conf_login_do_my") confLoginDoMy: String,
        @Field("conf_login_old") loginOld: String,
        @Field("conf_login_my") loginMy: String,
        @Field("conf_login_my2") loginCopy: String,
        @Field("oper") operParameter: String
    ): Observable<ApiResponse<SignConfirmData>>


}
