package app.chat.bank.features.communication.notifications

import app.chat.bank.features.communication.domain.HistoryEntry
import app.chat.bank.features.communication.notifications.model.BankNotificationsApiModel
import app.chat.bank.features.communication.notifications.model.ImportantNotificationsApiModel
import app.chat.bank.features.communication.notifications.model.NotificationOption
import app.chat.bank.tools.extensions.getServerZonedDateTime

/**
 * Turns each notification API model into a HistoryEntry. Dates go through getServerZonedDateTime; a missing
 * date stays null and a missing text becomes empty.
 */
object NotificationMapper {

    fun mapBankNotification(source: BankNotificationsApiModel): HistoryEntry {
        return HistoryEntry(sentAt = source.date?.getServerZonedDateTime(), content = source.text.orEmpty())
    }

    fun mapNotificationOption(source: NotificationOption): HistoryEntry {
        return HistoryEntry(sentAt = source.time?.getServerZonedDateTime(), content = source.body.orEmpty())
    }

    /**
     * The text comes from the "f_body_skip" field (see Message).
     */
    fun mapImportantMessage(message: ImportantNotificationsApiModel.Message): HistoryEntry {
        return HistoryEntry(sentAt = message.date?.getServerZonedDateTime(), content = message.text.orEmpty())
    }
}
