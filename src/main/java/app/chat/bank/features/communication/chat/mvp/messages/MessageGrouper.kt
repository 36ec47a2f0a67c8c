/*
 * Turns domain messages into chat rows by grouping them on the local date of sentAt. Each day's
 * messages become outgoing or incoming rows, followed by a separator labeled for that day. Labels
 * are computed relative to today in the server time zone.
 */
package app.chat.bank.features.communication.chat.mvp.messages

import app.chat.bank.features.communication.domain2.ChatMessage
import app.chat.bank.tools.extensions.getServerZoneId
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object MessageGrouper {

    /**
     * Today is taken in the server zone. The label reads today or yesterday, then day and month
     * within the current year, and adds the year otherwise, with month names from the default
     * locale.
     */
    private fun formatDateLabel(date: LocalDate): String {
        val today = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(System.currentTimeMillis()),
            getServerZoneId()
        ).toLocalDate()

        return when {
            date == today -> "Сегодня"
            date == today.minusDays(1) -> "Вчера"
            date.year == today.year -> {
                date.format(DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault()))
            }
            else -> {
                date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()))
            }
        }
    }

    fun groupMessages(messages: List<ChatMessage>): List<ChatItem> {
        // groupBy keeps the first-seen order of dates and of messages within each day, so the
        // output follows the input order.
        val grouped = messages
            .groupBy { it.sentAt.toLocalDate() }

        return grouped.flatMap { (date, chatMessages) ->
            val messageItems = chatMessages.mapIndexed { index, chatMessage ->
                if (chatMessage.senderId == null) {
                    OutgoingMessage(
                        sendAt = chatMessage.sentAt,
                        bodyImageUrl = chatMessage.bodyImageUrl,
                        text = chatMessage.text
                    )
                } else {
                    // showSender is true for the first message of a day or when the previous
                    // message has another senderId. For example, senders A, A, B give true, false,
                    // true, and a preceding outgoing message (null) also shows the sender.
                    IncomingMessage(
                        sendAt = chatMessage.sentAt,
                        senderName = chatMessage.senderName,
                        senderIconUrl = chatMessage.senderIconUrl,
                        bodyImageUrl = chatMessage.bodyImageUrl,
                        text = chatMessage.text,
                        attachmentUrl = chatMessage.attachmentUrl,
                        showSender = chatMessages.getOrNull(index - 1) == null || chatMessages[index - 1].senderId != chatMessage.senderId
                    )
                }
            }

            // The separator is appended after the day's rows, not before them.
            messageItems + DateSeparator(stringRepresentation = formatDateLabel(date))
        }
    }
}
