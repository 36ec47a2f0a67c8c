/*
 * Loads the three notification feeds from NotificationsApi and turns each into a list of
 * HistoryEntry through NotificationMapper. Every chain first unwraps the ApiResponse and then maps
 * the result. The general and important feeds split on the "[!]" marker: the general feed drops
 * any entry containing it, and the important feed keeps only texts starting with it.
 */
package app.chat.bank.features.communication.notifications

import app.chat.bank.features.communication.domain.HistoryEntry
import app.chat.bank.features.communication.notifications.model.OptionsResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

/**
 * Emits data, or fails the Single with a Throwable carrying the response message when data is
 * null.
 */
private fun <T : Any> Single<ApiResponse<T>>.unwrapResult(): Single<T> {
    return map { response ->
        response.data ?: throw Throwable(response.message)
    }
}

private fun Single<OptionsResponse>.mapOptions(): Single<List<HistoryEntry>> {
    return map { response -> response.options }
        .map { options -> options.map { NotificationMapper.mapNotificationOption(it) } }
}

class NotificationsRepository(private val api: NotificationsApi) {
    fun getNotifications(): Single<List<HistoryEntry>> {
        return api.getNotifications()
            .unwrapResult()
            .mapOptions()
            // drop entries carrying the "[!]" marker
            .map { notifications ->
                notifications.filter { notification ->
                    !notification.content.contains("[!]")
                }
            }
    }

    fun getBankNotifications(): Single<List<HistoryEntry>> {
        return api.getTapeNotifications().unwrapResult()
            .map { list -> list.map { NotificationMapper.mapBankNotification(it) } }
    }

    fun getImportantNotifications(): Single<List<HistoryEntry>> {
        return api.getImportantNotifications()
            .unwrapResult()
            .map { it.messages.filter { message -> message.text?.startsWith("[!]") == true } }
            .map { list -> list.map { NotificationMapper.mapImportantMessage(it) } }
    }

}
