/*
 * Declares two form-encoded POST calls to the same endpoint with the same fields. They differ only
 * in how the response is parsed: as a wrapped sign-confirmation result, or as a plain form state.
 */
package app.chat.bank.di.repositories

import app.chat.bank.response.ApiResponse
import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.models.action.FormStateResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FastPaymentApi {
    /**
     * The repository fills both amount fields with the same string and leaves oper at its default.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun postFastPayment(
        @Field("accFrom") accountFromNumber: String,
        @Field("accTo") accountToNumber: String,
        @Field("ibPayQuick_sum") paymentSum: String,
        @Field("sum") sum: String,
        @Field("oper") oper: String = "ibPayPPSelf"
    ): Single<ApiResponse<SignConfirmData>>

    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun postFastPaymentLegacy(
        @Field("accFrom") accountFromNumber: String,
        @Field("accTo") accountToNumber: String,
        @Field("ibPayQuick_sum") paymentSum: String,
        @Field("sum") sum: String,
        @Field("oper") oper: String = "ibPayPPSelf"
    ): Single<FormStateResponse>
}
