package app.chat.bank.data.sbp.operation

import app.chat.bank.response.ApiResponse
import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrOperationItem
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrOperationPage
import app.chat.bank.features.sbp_by_qr.data.model.TspOrganization
import app.chat.bank.models.action.FormStateResponse

import io.reactivex.Single

import retrofit2.w.c_2
import retrofit2.w.e_2
import retrofit2.w.o

interface OperationApi {
    @e_2
    @o("ib.php?do=sbpOrgPayment")
    fun getSbpOrgPayment(
        @c_2("payment_id") id: Long,
    ): Single<ApiResponse<SbpQrOperationItem>>

    /**
     * This shares the do=conf endpoint with sendFreeMessage. The server tells them apart by the
     * oper field, which defaults to "sbpOrgPayRefund" here.
     */
    @e_2
    @o("ib.php?do=conf")
    fun returnOperation(
        @c_2("amount") amount: Float,
        @c_2("account") account: String,
        @c_2("payment_id") paymentId: Int,
        @c_2("oper") oper: String = "sbpOrgPayRefund"
    ): Single<ApiResponse<SignConfirmData>>

    /**
     * Every filter is sent as a string, including blank ones. The repository passes
     * SbpQrDataParams fields through as-is.
     */
    @e_2
    @o("ib.php?do=sbpOrgPayments")
    fun getSbpOrgPayments(
        @c_2("page") page: Int,
        @c_2("perPage") perPage: Int,
        @c_2("search") search: String,
        @c_2("status") status: String,
        @c_2("qr_type") qrType: String,
        @c_2("tsp_id") tspId: String,
        @c_2("date_from") dateFrom: String,
        @c_2("date_to") dateTo: String
    ): Single<ApiResponse<SbpQrOperationPage>>

    @o("ib.php?do=sbpOrgTsps")
    fun getSbpOrgTsps(
    ): Single<ApiResponse<List<TspOrganization>>>

    /**
     * The caller sets oper explicitly; OperationRepository sends "freeMess".
     */
    @e_2
    @o("ib.php?do=conf")
    fun sendFreeMessage(
        @c_2("oper") oper: String,
        @c_2("inn") inn: String,
        @c_2("payer") payer: String,
        @c_2("sbp_id") sbpId: String,
        @c_2("amount") amount: Double,
        @c_2("comment") comment: String,
        @c_2("created_at") createdAt: String,
        @c_2("ibFreeDep") ibFreeDep: String,
        @c_2("ibFreeParent") ibFreeParent: String,
        @c_2("ibFreeAccount") ibFreeAccount: String,
        @c_2("ibFreeAccountName") ibFreeAccountName: String,
        @c_2("ibFreeBody") ibFreeBody: String
    ): Single<FormStateResponse>
}
