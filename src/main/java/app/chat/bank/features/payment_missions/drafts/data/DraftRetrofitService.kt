/*
 * Declares the Retrofit endpoints for payment-order drafts on a single ib.php script. The fixed
 * do= value in each path picks the operation, and the annotated parameters add query values or
 * form fields. List pages use GET with @Query. Most actions use @FormUrlEncoded POST with @Field,
 * which Retrofit sends as a urlencoded body. The return type decides how callers check results:
 * ApiResponse wraps a payload, FormStateResponse carries the result and message that the checkers
 * read, and ResponseBody is left unparsed. DraftRepository and RetrofitDraftListSource are the
 * callers shown.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderBankDetailsApiModel
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDataApiModel
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDraftDetailsApiModel
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrdersSignListApiModel
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DraftRetrofitService {

    /**
     * Paged draft list. The path already fixes do, table and order, and Retrofit appends account,
     * pp, page, search, filter2 and filter3.
     */
    @GET("ib.php?do=ppView&table=ibPPView&order=f_timD")
    fun getDraftsPage(
        @Query("account") account: String,
        @Query("pp") pp: Int,
        @Query("page") page: Int,
        @Query("search") search: String,
        @Query("filter2") filter2: String,
        @Query("filter3") filter3: String
    ): Single<ApiResponse<PaymentOrderDataApiModel>>

    /**
     * Bank view page with the same parameters as getDraftsPage, but a different table and ordering
     * by f_bank_dateD.
     */
    @GET("ib.php?do=ppBankView&table=ibPPViewBank&order=f_bank_dateD")
    fun getBankViewPage(
        @Query("account") account: String,
        @Query("pp") pp: Int,
        @Query("page") page: Int,
        @Query("search") search: String,
        @Query("filter2") filter2: String,
        @Query("filter3") filter3: String
    ): Single<ApiResponse<PaymentOrderDataApiModel>>

    /**
     * Sign view page; RetrofitDraftListSource fills filter2 and filter3 from the start and end
     * dates.
     */
    @GET("ib.php?do=ppSignView&table=ibPPViewSign&order=f_bank_dateD")
    fun getSignViewPage(
        @Query("account") account: String,
        @Query("pp") pp: Int,
        @Query("page") page: Int,
        @Query("search") search: String,
        @Query("filter2") filter2: String,
        @Query("filter3") filter3: String
    ): Single<ApiResponse<PaymentOrderDataApiModel>>

    /**
     * Both values travel in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("ib.php?do=ppEdit")
    fun getDraft(@Field("id") id: String, @Field("account") account: String): Single<ApiResponse<PaymentOrderDraftDetailsApiModel>>

    /**
     * signDoc and bankDoc are "1"/"0" flags that DraftRepository sets in opposite combinations for
     * its two signature lists.
     */
    @FormUrlEncoded
    @POST("ib.php?do=docSigns")
    fun getSigns(
        @Field("account") account: String,
        @Field("hid") hid: String,
        @Field("signDoc") signDoc: String,
        @Field("bankDoc") bankDoc: String
    ): Single<ApiResponse<PaymentOrdersSignListApiModel>>

    /**
     * tab selects the document view; DraftRepository always sends "bank".
     */
    @FormUrlEncoded
    @POST("ib.php?do=getDocPP")
    fun getDocument(@Field("account") account: String, @Field("hid") hid: String, @Field("tab") tab: String): Single<ApiResponse<PaymentOrderBankDetailsApiModel>>

    /**
     * Returning ResponseBody makes Retrofit hand over the raw bytes instead of converting them.
     */
    @GET("ib.php?do=ibDoc&how=pdf")
    fun getDocumentPdf(@Query("account") account: String, @Query("tab") tab: String, @Query("ext") ext: String, @Query("id") id: String): Single<ResponseBody>

    /**
     * ids is a comma-joined list; the payload is untyped because callers only read isOk and
     * message.
     */
    @FormUrlEncoded
    @POST("ib.php?do=ppCopyMove")
    fun copyDrafts(@Field("account") account: String, @Field("ids") ids: String, @Field("folder") folder: String): Single<ApiResponse<Any>>

    /**
     * Deletes the comma-joined ids in one request.
     */
    @FormUrlEncoded
    @POST("ib.php?do=ppDel")
    fun deleteDrafts(@Field("account") account: String, @Field("ids") ids: String): Single<ApiResponse<Any>>

    /**
     * The flags and sum arrive as strings already encoded by DraftRepository.
     */
    @FormUrlEncoded
    @POST("ib.php?do=ppSaveComment")
    fun saveDraftComment(
        @Field("hid") hid: String,
        @Field("id") id: String,
        @Field("sum") sum: String,
        @Field("bankDoc") bankDoc: String,
        @Field("signDoc") signDoc: String,
        @Field("account") account: String,
        @Field("com") com: String
    ): Single<ApiResponse<Any>>

    /**
     * The path fixes oper and deleteFromDraft as query values, and the same names are also sent as
     * form fields.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf&oper=payPPSign&deleteFromDraft=0")
    fun signPaymentsResult(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("oper") oper: String,
        @Field("sum") sum: String,
        @Field("deleteFromDraft") deleteFromDraft: String
    ): Single<ApiResponse<SignConfirmData>>

    /**
     * Sends the same request as signPaymentsResult, but reads the body as FormStateResponse
     * instead of ApiResponse.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf&oper=payPPSign&deleteFromDraft=0")
    fun signPaymentsWithSum(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("oper") oper: String,
        @Field("sum") sum: String,
        @Field("deleteFromDraft") deleteFromDraft: String
    ): Single<FormStateResponse>

    /**
     * All cancel endpoints share the do=conf path, and only the oper field tells sign cancel from
     * bank cancel.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun cancelSignPaymentsResult(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("oper") oper: String
    ): Single<ApiResponse<SignConfirmData>>

    /**
     * FormStateResponse form of cancelSignPaymentsResult.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun cancelSignPayments(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("oper") oper: String
    ): Single<FormStateResponse>

    /**
     * Bank cancel confirmation; DraftRepository sends oper ppBankCancel.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun cancelBankPaymentsResult(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("oper") oper: String
    ): Single<ApiResponse<SignConfirmData>>

    /**
     * FormStateResponse form of cancelBankPaymentsResult.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun cancelBankPayments(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("oper") oper: String
    ): Single<FormStateResponse>

    /**
     * Payment through do=conf; here oper payPP comes only as a field, not as a fixed path value.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun payPayments(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("sum") sum: String,
        @Field("oper") oper: String,
        @Field("deleteFromDraft") deleteFromDraft: String
    ): Single<FormStateResponse>

    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun payDraftsResult(
        @Field("account") account: String,
        @Field("ids") ids: String,
        @Field("sum") sum: String,
        @Field("oper") oper: String,
        @Field("deleteFromDraft") deleteFromDraft: String
    ): Single<ApiResponse<SignConfirmData>>
}
