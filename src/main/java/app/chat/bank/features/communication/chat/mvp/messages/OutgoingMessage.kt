/*
 * Row for a message with no sender id; its stable id is the send time in epoch seconds.
 */
package app.chat.bank.features.communication.chat.mvp.messages

import java.time.ZonedDateTime

data class OutgoingMessage(
    val sendAt: ZonedDateTime,
    val bodyImageUrl: String?,
    val text: String?
) : ChatItem(stableId = sendAt.toEpochSecond().toString())
