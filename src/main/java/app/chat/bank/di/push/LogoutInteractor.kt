/*
 * Logs the user out. The overnight banner flag is cleared as soon as logout is called. The push
 * unsubscribe, the session logout and the removal of stored preference keys happen only when the
 * returned Completable is subscribed.
 */
package app.chat.bank.di.push

import app.chat.bank.di.client.OvernightBannerPrefs
import app.chat.bank.domain.push.PushSubscriptionManager
import app.chat.bank.models.session.SessionData
import app.chat.bank.tools.utils.PreferencesStore
import io.reactivex.Completable

class LogoutInteractor(
    private val pushInteractor: PushSubscriptionManager,
    private val sessionData: SessionData,
    private val userPresetsInteractor: OvernightBannerPrefs,
    private val preferenceUtils: PreferencesStore,
) {

    /**
     * Cleanup in doOnEvent runs once the toggle ends, whether it succeeded or failed, because
     * onErrorReturnItem replaces an error with the item true. ignoreElement then drops that value,
     * so callers only see completion.
     */
    fun logout(): Completable {
        // Сброс пользовательских настроек при выходе из аккаунта
        userPresetsInteractor.clearOvernightBannerHidden()

        //отключаем push уведомления, затем очищаем сессию и сохранённые настройки
        return pushInteractor.toggleSubscription(false)
            .onErrorReturnItem(true)
            .doOnEvent { _, _ ->
                sessionData.logout()
                // Session state is cleared before the keys, and each key is removed one by one. A
                // key that is not listed here stays in the store after logout.
                preferenceUtils.remove("USER_ID")
                preferenceUtils.remove("SELECTED_ORGANIZATION")
                preferenceUtils.remove("TOKEN")
                preferenceUtils.remove("HAS_PIN")
                preferenceUtils.remove("FINGER_PIN")
                preferenceUtils.remove("AUTH_TRY")
                preferenceUtils.remove("DEVICE_ID")
                preferenceUtils.remove("DEVICE_UID")
                preferenceUtils.remove("PINCODE_NAMESPACE")
                preferenceUtils.remove("IS_HARD_RESTRICTED_USER")
                preferenceUtils.remove("IS_SOFT_RESTRICTED_USER")
                preferenceUtils.remove("ORGANIZATIONS")
                preferenceUtils.remove("USER_RIGHTS")
                preferenceUtils.remove("IS_AUTH")
                preferenceUtils.remove("REGION")
                preferenceUtils.remove("EXPAND_ACCOUNTS")
                preferenceUtils.remove("EXPAND_CARDS")

                //Сброс при выходе из аккаунта задач СФМ
                preferenceUtils.remove("SFM_DECLINE_PAYMENTS_SIGN_DATE")
                preferenceUtils.remove("SFM_UNBLOCK_ACCOUNTS")
            }
            .ignoreElement()
    }
}
