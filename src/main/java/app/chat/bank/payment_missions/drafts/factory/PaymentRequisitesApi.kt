/*
 * Declares Retrofit endpoints for finding counterparties: looking up requisites by INN, with or
 * without an id, and a search. Each call returns an RxJava Single.
 */
package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.features.payment_missions.payments.data.model.Contractor
import app.chat.bank.features.payment_missions.payments.data.model.Contractors
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentRequisitesApi {

    @GET("ib.php?do=getReqByInn")
    fun getRequisitesByInn(@Query("inn") innNumber: String): Single<Contractor>

    /**
     * Uses the same endpoint as getRequisitesByInn and adds an "id" query parameter.
     */
    @GET("ib.php?do=getReqByInn")
    fun getRequisitesByInnAndId(@Query("inn") innNumber: String,
                                @Query("id") id: String): Single<Contractor>

    /**
     * Posts "from" and "search" as form-encoded fields.
     */
    @FormUrlEncoded
    @POST("ib.php?do=findContragents")
    fun findContragents(@Field("from") from: String,
                        @Field("search") search: String): Single<Contractors>
}
