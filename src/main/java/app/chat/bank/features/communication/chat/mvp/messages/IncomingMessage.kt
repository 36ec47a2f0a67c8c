/*
 * Row for a message with a sender; its stable id is the send time in epoch seconds, so messages
 * within one second share it.
 */
package app.chat.bank.features.communication.chat.mvp.messages

import java.time.ZonedDateTime

data class IncomingMessage(
    val sendAt: ZonedDateTime,
    val senderName: String,
    val senderIconUrl: String?,
    val bodyImageUrl: String?,
    val text: String?,
    val attachmentUrl: String?,
    val showSender: Boolean
) : ChatItem(stableId = sendAt.toEpochSecond().toString())
