/*
 * Exposes the action, bank and important announcement lists by passing each call straight to
 * NotificationsRepository without changing the result.
 */
package app.chat.bank.features.communication.domain

import app.chat.bank.features.communication.notifications.NotificationsRepository
import io.reactivex.Single

class HistoryLoader(
    private val repository: NotificationsRepository
) {

    fun getActionAnnouncements(): Single<List<HistoryEntry>> {
        return repository.getNotifications()
    }

    fun getBankAnnouncements(): Single<List<HistoryEntry>> {
        return repository.getBankNotifications()
    }

    fun getImportantAnnouncements(): Single<List<HistoryEntry>> {
        return repository.getImportantNotifications()
    }

}
