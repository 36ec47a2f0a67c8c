/*
 * Declares the Retrofit endpoints for QR payment operations: one payment, a filtered page of
 * payments, the TSP organization list, a do=conf refund call and a free-form message. All of them
 * post to ib.php with the action in the do query parameter and return RxJava Singles. Every one
 * except sendFreeMessage wraps its data in ApiResponse.
 */
package app.chat.bank.data.sbp.operation

import app.chat.bank.response.ApiResponse
import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrOperationItem
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrOperationPage
import app.chat.bank.features.sbp_by_qr.data.model.TspOrganization
import app.chat.bank.models.action.FormStateResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OperationApi {
    @FormUrlEncoded
    @POST("ib.php?do=sbpOrgPayment")
    fun getSbpOrgPayment(
        @Field("payment_id") id: Long,
    ): Single<ApiResponse<SbpQrOperationItem>>

    /**
     * Shares do=conf with sendFreeMessage, and the oper field selects the action. Callers that
     * omit oper send sbpOrgPayRefund.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun returnOperation(
        @Field("amount") amount: Float,
        @Field("account") account: String,
        @Field("payment_id") paymentId: Int,
        @Field("oper") oper: String = "sbpOrgPayRefund"
    ): Single<ApiResponse<SignConfirmData>>

    /**
     * Every filter is sent even when it is an empty string, because OperationRepository passes the
     * SbpQrDataParams values unchanged.
     */
    @FormUrlEncoded
    @POST("ib.php?do=sbpOrgPayments")
    fun getSbpOrgPayments(
        @Field("page") page: Int,
        @Field("perPage") perPage: Int,
        @Field("search") search: String,
        @Field("status") status: String,
        @Field("qr_type") qrType: String,
        @Field("tsp_id") tspId: String,
        @Field("date_from") dateFrom: String,
        @Field("date_to") dateTo: String
    ): Single<ApiResponse<SbpQrOperationPage>>

    @POST("ib.php?do=sbpOrgTsps")
    fun getSbpOrgTsps(
    ): Single<ApiResponse<List<TspOrganization>>>

    /**
     * Unlike the other calls, the response is a FormStateResponse rather than an ApiResponse
     * wrapper.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun sendFreeMessage(
        @Field("oper") oper: String,
        @Field("inn") inn: String,
        @Field("payer") payer: String,
        @Field("sbp_id") sbpId: String,
        @Field("amount") amount: Double,
        @Field("comment") comment: String,
        @Field("created_at") createdAt: String,
        @Field("ibFreeDep") ibFreeDep: String,
        @Field("ibFreeParent") ibFreeParent: String,
        @Field("ibFreeAccount") ibFreeAccount: String,
        @Field("ibFreeAccountName") ibFreeAccountName: String,
        @Field("ibFreeBody") ibFreeBody: String
    ): Single<FormStateResponse>
}
