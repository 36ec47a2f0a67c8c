package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.features.payment_missions.payments.data.model.ContractorResponse
import app.chat.bank.features.payment_missions.payments.data.model.ContractorsResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentRequisitesApi {

    @GET("ib.php?do=getReqByInn")
    fun getRequisitesByInn(@Query("inn") innNumber: String): Single<ContractorResponse>

    /**
     * Same endpoint as getRequisitesByInn, differing only by the added id query parameter.
     */
    @GET("ib.php?do=getReqByInn")
    fun getRequisitesByInnAndId(@Query("inn") innNumber: String,
                                @Query("id") id: String): Single<ContractorResponse>

    /**
     * Sent as a form-encoded POST body, unlike the lookups above, which pass query parameters.
     */
    @FormUrlEncoded
    @POST("ib.php?do=findContragents")
    fun findContragents(@Field("from") from: String,
                        @Field("search") search: String): Single<ContractorsResponse>
}
