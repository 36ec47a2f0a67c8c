package app.chat.bank.features.communication.domain

import java.time.ZonedDateTime

/**
 * A send time that keeps its zone (null when the server gave none), plus the message content.
 */
class HistoryEntry(val sentAt: ZonedDateTime?, val content: String)
