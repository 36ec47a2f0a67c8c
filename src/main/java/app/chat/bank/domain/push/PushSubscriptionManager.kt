/*
 * Wraps the remote push-subscription service and moves both the status query and the toggle
 * request onto the IO scheduler, so callers get reactive streams that do not block their own
 * thread.
 */
package app.chat.bank.domain.push

import android.os.Build
import app.chat.bank.di.repository.PushSubscriptionService
import com.fenneno.android.push_lite.PushController
import io.reactivex.schedulers.Schedulers

class PushSubscriptionManager(
    private val remoteRepository: PushSubscriptionService,
    private val pushController: PushController
) {
    fun isSubscribed() = remoteRepository.getPushSubscriptionStatus().subscribeOn(Schedulers.io())

    /**
     * Sends the chosen state with the push controller's device identifiers and the device brand,
     * model and OS release.
     */
    fun toggleSubscription(enabled: Boolean) =
        remoteRepository.enablePushSubscription(
            enabled,
            pushController.deviceUid,
            pushController.deviceAddress,
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.RELEASE
        )
        .subscribeOn(Schedulers.io())
}
