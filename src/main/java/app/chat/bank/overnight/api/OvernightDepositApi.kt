/*
 * Declares the Retrofit endpoints of the overnight deposit flow, all on ib.php with the action
 * chosen by the do query value, each returning an RxJava Single. Three read calls check a date,
 * fetch the production calendar and get a rate. Two POSTs to do=conf send the same fourteen form
 * fields and differ only in how the reply is parsed.
 */
package app.chat.bank.overnight.api

import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.overnight.model.OvernightAvailabilityApiModel
import app.chat.bank.overnight.model.OvernightDatesResult
import app.chat.bank.overnight.model.OvernightDepositProfitInfoApiModel
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OvernightDepositApi {

    /**
     * The date is sent as a query string; the repository passes today's date formatted by
     * toServerString.
     */
    @GET("ib.php?do=isWorkingDay")
    fun isWorkingDay(
        @Query("date") date: String
    ): Single<ApiResponse<OvernightAvailabilityApiModel>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null month sends the request
     * with the year alone.
     */
    @GET("ib.php?do=productionCalendar")
    fun getProductionCalendar(
        @Query("year") year: Int?,
        @Query("month") month: Int?
    ): Single<ApiResponse<OvernightDatesResult>>

    /**
     * The sum goes as a Double, unlike the do=conf calls, which take the amount already formatted
     * as a string.
     */
    @FormUrlEncoded
    @POST("ib.php?do=getDepositPercent")
    fun getPercent(
        @Field("account") account: String,
        @Field("end_date") endDate: String,
        @Field("sum") sum: Double
    ): Single<ApiResponse<OvernightDepositProfitInfoApiModel>>

    /**
     * The reply is wrapped in ApiResponse, which the repository unwraps with checkResultToSingle
     * before mapping SignConfirmData to a domain object.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun sendOvernightRequest(
        @Field("oper") oper: String,
        @Field("ibFreeDep") ibFreeDep: String,
        @Field("ibFreeAccount") ibFreeAccount: String,
        @Field("ibZayavkaDep_toINN") ibZayavkaDepToInn: String,
        @Field("ibFreeAccountName") ibFreeAccountName: String,
        @Field("ibZayavkaDep_Sum") ibZayavkaDepSum: String,
        @Field("ibZayavkaDep_End") ibZayavkaDepEnd: String,
        @Field("ibZayavkaDep_Day") ibZayavkaDepDay: String,
        @Field("ibZayavkaDep_Cond") ibZayavkaDepCond: String,
        @Field("ibZayavkaDep_rate") ibZayavkaDepRate: String,
        @Field("ibZayavkaDep_Bank") ibZayavkaDepBank: String,
        @Field("ibZayavkaDep_toRS") ibZayavkaDepToRs: String,
        @Field("absId") absId: String,
        @Field("ibFreeBody") ibFreeBody: String
    ): Single<ApiResponse<SignConfirmData>>



    /**
     * Same action and fields as sendOvernightRequest, but the reply is the bare FormStateResponse,
     * so error detection is left to the caller.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun sendOvernightRequestForm(
        @Field("oper") oper: String,
        @Field("ibFreeDep") ibFreeDep: String,
        @Field("ibFreeAccount") ibFreeAccount: String,
        @Field("ibZayavkaDep_toINN") ibZayavkaDepToInn: String,
        @Field("ibFreeAccountName") ibFreeAccountName: String,
        @Field("ibZayavkaDep_Sum") ibZayavkaDepSum: String,
        @Field("ibZayavkaDep_End") ibZayavkaDepEnd: String,
        @Field("ibZayavkaDep_Day") ibZayavkaDepDay: String,
        @Field("ibZayavkaDep_Cond") ibZayavkaDepCond: String,
        @Field("ibZayavkaDep_rate") ibZayavkaDepRate: String,
        @Field("ibZayavkaDep_Bank") ibZayavkaDepBank: String,
        @Field("ibZayavkaDep_toRS") ibZayavkaDepToRs: String,
        @Field("absId") absId: String,
        @Field("ibFreeBody") ibFreeBody: String
    ): Single<FormStateResponse>
}
