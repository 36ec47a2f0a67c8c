/*
 * Declares Retrofit endpoints for transfers and bank-detail lookup, all bound to the shared ib.php
 * script; each transfer form picks its operation through the oper field.
 */
package app.chat.bank.api

import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.models.response.bank.BankDetailsResponse
import app.chat.bank.response.ApiResponse

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    /**
     * Sends a transfer to an account as a form POST; oper defaults to ibPayFromCorp, and the
     * result is wrapped in ApiResponse carrying SignConfirmData.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    fun payToRs(
            @Field("accFrom") accFrom: String,
            @Field("accTo") accTo: String,
            @Field("sum") sum: String,
            @Field("oper") oper: String = "ibPayFromCorp"
    ): Observable<ApiResponse<SignConfirmData>>

    /**
     * Posts the same fields as payToRs but reads the reply as a FormStateResponse stream instead.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    fun payToRsDeprecated(
            @Field("accFrom") accFrom: String,
            @Field("accTo") accTo: String,
            @Field("sum") sum: String,
            @Field("oper") oper: String = "ibPayFromCorp"
    ): Observable<FormStateResponse>

    /**
     * Card transfers send the amount under ibPayQuick_sum rather than sum, and oper defaults to
     * ibPayPPSelf.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    fun payToCard(
            @Field("accFrom") accFrom: String,
            @Field("accTo") accTo: String,
            @Field("ibPayQuick_sum") sum: String,
            @Field("oper") oper: String = "ibPayPPSelf"
    ): Observable<ApiResponse<SignConfirmData>>

    /**
     * Fetches bank details for the account passed as the account query parameter.
     */
    @GET("ib.php?do=accBankReq")
    fun requestAccount(@Query("account") account: String): Observable<BankDetailsResponse>

    @POST("ib.php?do=conf")
    @FormUrlEncoded
    fun payToCardDeprecated(
            @Field("accFrom") accFrom: String,
            @Field("accTo") accTo: String,
            @Field("ibPayQuick_sum") sum: String,
            @Field("oper") oper: String = "ibPayPPSelf"
    ): Observable<FormStateResponse>
}
