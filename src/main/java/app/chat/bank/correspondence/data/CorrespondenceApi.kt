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
import retrofit2.w.f_2
import retrofit2.w.o
import retrofit2.w.t

interface CorrespondenceApi {
    /**
     * The caller's count is sent as query parameter pp.
     */
    @f_2("ib.php?do=bulView&table=ib_freemess_client")
    fun fetchCorrespondence(
        @t("pp") pages: Int
    ): Single<Correspondence>


    /**
     * Same endpoint and parts as uploadMessage. Only the reply type differs: an ApiResponse
     * carrying signing data. A null files list sends no file parts.
     */
    @Multipart
    @o("ib.php?do=conf&__upload=1")
    fun uploadMessageWithAttachments(
        @Part("oper") operBody: RequestBody,
        @Part("ibFreeParent") parentBody: RequestBody,
        @Part("ibFreeAccountName") accountNameBody: RequestBody,
        @Part("ibFreeDep") departmentBody: RequestBody,
        @Part("ibFreeAccount") accountNumberBody: RequestBody,
        @Part("ibFreeBody") messageBody: RequestBody,
        @Part files: List<MultipartBody.Part>?
    ): Observable<ApiResponse<SignConfirmData>>

    /**
     * The reply is parsed straight into FormStateResponse, with no wrapper to check.
     */
    @Multipart
    @o("ib.php?do=conf&__upload=1")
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
