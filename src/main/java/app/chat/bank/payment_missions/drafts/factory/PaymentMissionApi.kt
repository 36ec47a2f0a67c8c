/*
 * Declares the Retrofit endpoints that save, limit-check and confirm payment-mission drafts on
 * ib.php, with each call picked by its do query parameter. Every method returns an RxJava Single
 * that sends its request only when subscribed and then emits one parsed reply or an error. The
 * three save variants post to ppSave and share most of their form fields, differing in the extra
 * fields they add. The two conf methods send identical fields but read the reply into different
 * types.
 */
package app.chat.bank.payment_missions.drafts.factory

import app.chat.bank.features.payment_missions.payments.data.model.LimitApiModel
import app.chat.bank.features.payment_missions.payments.data.model.PaymentLimitations
import app.chat.bank.features.payment_missions.payments.data.model.SaveDraftApiModel
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.di.digitalsign.domain.SignConfirmData
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit implements this interface at runtime in PaymentApiModule, and the relative paths
 * resolve against the base URL of the Retrofit instance passed there.
 */
interface PaymentMissionApi {

    /**
     * Takes no arguments and parses the body straight into PaymentLimitations, with no ApiResponse
     * wrapper, unlike the save and confirm calls.
     */
    @GET("ib.php?do=getPaymentMissionLimitations")
    fun getLimitations(): Single<PaymentLimitations>

    /**
     * Posts 26 form fields to ppSave. Every value is a non-null String, so callers must format
     * sums, dates and flags as text themselves. An empty string is still sent as a present but
     * empty field rather than being left out.
     */
    @POST("ib.php?do=ppSave")
    @FormUrlEncoded
    fun savePaymentBasic(@Field("ppNum") ppNum: String,
                         @Field("ppFolder") ppFolder: String,
                         @Field("ppType") ppType: String,
                         @Field("ppSum") ppSum: String,
                         @Field("ppInn") ppInn: String,
                         @Field("ppKpp") ppKpp: String,
                         @Field("ppBic") ppBic: String,
                         @Field("ppBicName") ppBicName: String,
                         @Field("ppBicKs") ppBicKs: String,
                         @Field("ppAccount") ppAccount: String,
                         @Field("ppName") ppName: String,
                         @Field("ppOcher") ppOcher: String,
                         @Field("ppDesc") ppDesc: String,
                         @Field("sPurpose") sPurpose: String,
                         @Field("ppNdsSel") ppNdsSel: String,
                         @Field("ppNds") ppNds: String,
                         @Field("ppKvvo") ppKvvo: String,
                         @Field("account") account: String,
                         @Field("ppDate") ppDate: String,
                         @Field("ppMyName") ppMyName: String,
                         @Field("ppMyInn") ppMyInn: String,
                         @Field("ppMyKpp") ppMyKpp: String,
                         @Field("ppNotifyShare") ppNotifyShare: String,
                         @Field("ppNotifyPhone") ppNotifyPhone: String,
                         @Field("ppNotifyEmails") ppNotifyEmails: String,
                         @Field("ppC0") ppC0: String,
    ): Single<ApiResponse<SaveDraftApiModel>>

    /**
     * Uses the same ppSave endpoint and takes every savePaymentBasic parameter plus jkhType,
     * jkhValue, ppCode, and the month and year as separate strings, 31 fields in all. ppC0 stays
     * last, after the added fields.
     */
    @POST("ib.php?do=ppSave")
    @FormUrlEncoded
    fun savePaymentJkh(@Field("ppNum") ppNum: String,
                       @Field("ppFolder") ppFolder: String,
                       @Field("ppType") ppType: String,
                       @Field("ppSum") ppSum: String,
                       @Field("ppInn") ppInn: String,
                       @Field("ppKpp") ppKpp: String,
                       @Field("ppBic") ppBic: String,
                       @Field("ppBicName") ppBicName: String,
                       @Field("ppBicKs") ppBicKs: String,
                       @Field("ppAccount") ppAccount: String,
                       @Field("ppName") ppName: String,
                       @Field("ppOcher") ppOcher: String,
                       @Field("ppDesc") ppDesc: String,
                       @Field("sPurpose") sPurpose: String,
                       @Field("ppNdsSel") ppNdsSel: String,
                       @Field("ppNds") ppNds: String,
                       @Field("ppKvvo") ppKvvo: String,
                       @Field("account") account: String,
                       @Field("ppDate") ppDate: String,
                       @Field("ppMyName") ppMyName: String,
                       @Field("ppMyInn") ppMyInn: String,
                       @Field("ppMyKpp") ppMyKpp: String,
                       @Field("ppNotifyShare") ppNotifyShare: String,
                       @Field("ppNotifyPhone") ppNotifyPhone: String,
                       @Field("ppNotifyEmails") ppNotifyEmails: String,
                       @Field("jkhType") jkhType: String,
                       @Field("jkhValue") jkhValue: String,
                       @Field("ppCode") ppCode: String,
                       @Field("jkhDateMonth") jkhDateMonth: String,
                       @Field("jkhDateYear") jkhDateYear: String,
                       @Field("ppC0") ppC0: String,
    ): Single<ApiResponse<SaveDraftApiModel>>

    /**
     * Takes every savePaymentBasic parameter plus ppTypeNalog, ppCode, pp101 and pp104 through
     * pp109, 35 fields in all. Unlike the Jkh variant, it sends no jkh fields.
     */
    @POST("ib.php?do=ppSave")
    @FormUrlEncoded
    fun savePaymentFull(@Field("ppNum") ppNum: String,
                        @Field("ppFolder") ppFolder: String,
                        @Field("ppType") ppType: String,
                        @Field("ppTypeNalog") ppTypeNalog: String,
                        @Field("ppSum") ppSum: String,
                        @Field("ppInn") ppInn: String,
                        @Field("ppKpp") ppKpp: String,
                        @Field("ppBic") ppBic: String,
                        @Field("ppBicName") ppBicName: String,
                        @Field("ppBicKs") ppBicKs: String,
                        @Field("ppAccount") ppAccount: String,
                        @Field("ppName") ppName: String,
                        @Field("ppOcher") ppOcher: String,
                        @Field("ppDesc") ppDesc: String,
                        @Field("sPurpose ") sPurpose: String,
                        @Field("ppNdsSel") ppNdsSel: String,
                        @Field("ppNds") ppNds: String,
                        @Field("ppKvvo") ppKvvo: String,
                        @Field("account") account: String,
                        @Field("ppDate") ppDate: String,
                        @Field("ppMyName") ppMyName: String,
                        @Field("ppMyInn") ppMyInn: String,
                        @Field("ppMyKpp") ppMyKpp: String,
                        @Field("ppNotifyShare") ppNotifyShare: String,
                        @Field("ppNotifyPhone") ppNotifyPhone: String,
                        @Field("ppNotifyEmails") ppNotifyEmails: String,
                        @Field("ppCode") ppCode: String,
                        @Field("pp101") pp101: String,
                        @Field("pp104") pp104: String,
                        @Field("pp105") pp105: String,
                        @Field("pp106") pp106: String,
                        @Field("pp107") pp107: String,
                        @Field("pp108") pp108: String,
                        @Field("pp109") pp109: String,
                        @Field("ppC0") ppC0: String,
    ) : Single<ApiResponse<SaveDraftApiModel>>

    /**
     * Posts to conf with the same five fields as confirmDraft but parses the reply as
     * FormStateResponse rather than an ApiResponse of SignConfirmData. The two calls differ only
     * in how the caller reads the result, and the order of the two annotations makes no difference
     * to Retrofit.
     */
    @FormUrlEncoded
    @POST("ib.php?do=conf")
    fun confirmPaymentResult(@Field("account") account: String,
                             @Field("ids") ids: String,
                             @Field("sum") sum: String,
                             @Field("oper") oper: String,
                             @Field("deleteFromDraft") deleteFromDraft: String): Single<FormStateResponse>

    /**
     * This is a GET, so account and sum go in the query string after do=checkFkLimits rather than
     * in a form body. Here sum is a Double, while every other method in this interface takes
     * amounts as String.
     */
    @GET("ib.php?do=checkFkLimits")
    fun checkLimits(@Query("account") account: String,
                    @Query("sum") sum: Double): Single<LimitApiModel>

    /**
     * The reply is read as an ApiResponse holding SignConfirmData. ids is a single String field,
     * so the request carries exactly one ids value.
     */
    @POST("ib.php?do=conf")
    @FormUrlEncoded
    fun confirmDraft(@Field("account") account: String,
                     @Field("ids") ids: String,
                     @Field("sum") sum: String,
                     @Field("oper") oper: String,
                     @Field("deleteFromDraft") deleteFromDraft: String): Single<ApiResponse<SignConfirmData>>

}
