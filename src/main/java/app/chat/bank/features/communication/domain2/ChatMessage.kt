package app.chat.bank.features.communication.domain2

import java.time.ZonedDateTime

/**
 * One chat message as the screen groups it. A null senderId marks the user's own message.
 */
data class ChatMessage(
    val sentAt: ZonedDateTime,
    val senderId: String?,
    val senderName: String,
    val senderIconUrl: String?,
    val bodyImageUrl: String?,
    val text: String?,
    val attachmentUrl: String?
)
