/*
 * Reads and changes the server push-subscription state; both calls return a Single of
 * SubscriptionResponse, so each emits one reply or an error.
 */
package app.chat.bank.api

import app.chat.bank.models.subscription.SubscriptionResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PushSubscriptionApi {

    @GET("ib.php?do=push_subscription_status")
    fun getSubscriptionStatus(): Single<SubscriptionResponse>

    @FormUrlEncoded
    @POST("ib.php?do=push_subscription")
    fun updateSubscription(@Field("enableSubscription") enableSubscription: Int,
                           @Field("deviceUid") deviceUid: String?,
                           @Field("deviceAddress") deviceAddress: String?,
                           @Field("deviceModel") deviceModel: String,
                           @Field("deviceName") deviceName: String,
                           @Field("systemVersion") systemVersion: String
    ): Single<SubscriptionResponse>
}
