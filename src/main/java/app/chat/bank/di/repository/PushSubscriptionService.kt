/*
 * Reads and changes the push subscription status through PushSubscriptionApi and turns each
 * response into a Boolean. The update path sends the flag as 1 or 0, unwraps the response data,
 * then maps it. Both paths report true only when enableSubscription equals 1.
 */
package app.chat.bank.di.repository

import app.chat.bank.api.PushSubscriptionApi
import app.chat.bank.models.subscription.SubscriptionInfo
import app.chat.bank.models.subscription.SubscriptionResponse
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Push api:
 * Позволяет включать и выключать рассылку PUSH-уведомлений
 */
class PushSubscriptionService(private val api: PushSubscriptionApi) {

    /**
     * Возвращает, включена ли подписка на push-уведомления
     */
    fun getPushSubscriptionStatus(): Single<Boolean> =
        api.getSubscriptionStatus()
            .map(DataStatusMapper)

    /**
     * Метод позволяет включить/выключить получения пуш уведомлений
     */
    fun enablePushSubscription(
        enabled: Boolean,
        deviceToken: String?,
        deviceId: String?,
        deviceModel: String,
        deviceName: String,
        systemVersion: String
    ): Single<Boolean> =
        api.updateSubscription(
            if (enabled) 1 else 0,
            deviceToken,
            deviceId,
            deviceModel,
            deviceName,
            systemVersion
        ).map(ResponseUnwrapper)
            .map(EnabledMapper)

    /**
     * A response without data fails the Single with a Throwable that carries the server message.
     */
    private object ResponseUnwrapper : Function<SubscriptionResponse, SubscriptionInfo> {
        override fun apply(it: SubscriptionResponse): SubscriptionInfo = it.data
            ?: throw Throwable(it.message)
    }

    /**
     * Example: enableSubscription 1 gives true, while 0 or 2 gives false.
     */
    private object EnabledMapper : Function<SubscriptionInfo, Boolean> {
        override fun apply(it: SubscriptionInfo): Boolean = it.enableSubscription == 1
    }

    /**
     * Reads data directly, without the unwrapping step used by the update path.
     */
    private object DataStatusMapper : Function<SubscriptionResponse, Boolean> {
        override fun apply(it: SubscriptionResponse): Boolean = it.data.enableSubscription == 1
    }
}
