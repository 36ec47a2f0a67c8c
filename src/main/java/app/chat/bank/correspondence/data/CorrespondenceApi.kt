/*
 * Retrofit service for the correspondence endpoints: one GET reads the message list, and two
 * multipart POSTs to the same upload URL send a new message with optional files. The two POSTs
 * carry identical parts and differ only in how the response is parsed, either as an ApiResponse
 * wrapping SignConfirmData or as FormStateResponse.
 */
package app.chat.bank.correspondence.data

import app.chat.bank.response.ApiResponse
import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.models.action.FormStateResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CorrespondenceApi {
    /**
     * The pages argument is sent as the pp query parameter, appended to the fixed query string
     * already in the path.
     */
    @GET("ib.php?do=bulView&table=ib_freemess_client")
    fun fetchCorrespondence(
        @Query("pp") pages: Int
    ): Single<Correspondence>


    /**
     * Each text field is its own named part; files is a list of prebuilt parts, and when the list
     * is null Retrofit adds no file parts.
     */
    @Multipart
    @POST("ib.php?do=conf&__upload=1")
    fun uploadMessageWithAttachments(
        @Part("oper") operBody: RequestBody,
        @Part("ibFreeParent") parentBody: RequestBody,
        @Part("ibFreeAccountName") accountNameBody: RequestBody,
        @Part("ibFreeDep") departmentBody: RequestBody,
        @Part("ibFreeAccount") accountNumberBody: RequestBody,
        @Part("ibFreeBody") messageBody: RequestBody,
        @Part files: List<MultipartBody.Part>?
    ): Observable<ApiResponse<SignConfirmData>>

    @Multipart
    @POST("ib.php?do=conf&__upload=1")
    fun uploadMessage(
        @Part("oper") operBody: RequestBody,
        @Part("ibFreeParent") parentBody: RequestBody,
        @Part("ibFreeAccountName") accountNameBody: RequestBody,
        @Part("ibFreeDep") departmentBody: RequestBody,
        @Part("ibFreeAccount") accountNumberBody: RequestBody,
        @Part("ibFreeBody") messageBody: RequestBody,
        @Part files: List<MultipartBody.Part>?
    ): Observable<FormStateResponse>
}
