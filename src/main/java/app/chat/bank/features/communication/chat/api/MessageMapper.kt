/*
 * Converts a parsed Message into a ChatMessage and uses the message type to decide which body
 * fields are filled.
 */
package app.chat.bank.features.communication.chat.api

import app.chat.bank.features.communication.chat.data.model.Message
import app.chat.bank.features.communication.domain2.ChatMessage
import app.chat.bank.tools.extensions.getServerZonedDateTime

object MessageMapper {
	
	fun toChatItem(message: Message): ChatMessage {
		// An empty sender id or icon URL becomes null. TEXT_IMAGE, for example, fills bodyImageUrl
		// and text, while FILE fills only attachmentUrl.
		return ChatMessage(
				sentAt = message.time.getServerZonedDateTime(),
				senderId = message.senderId.takeIf { it.isNotEmpty() },
				senderName = message.name,
				senderIconUrl = message.iconUrl.takeIf { it.isNotEmpty() },
				bodyImageUrl = when (message.type) {
					Message.Type.IMAGE, Message.Type.TEXT_IMAGE -> message.fileUrl
					else -> null
				},
				text = when (message.type) {
					Message.Type.TEXT, Message.Type.TEXT_FILE, Message.Type.TEXT_IMAGE -> message.content
					else -> null
				},
				attachmentUrl = when (message.type) {
					Message.Type.FILE, Message.Type.TEXT_FILE -> message.fileUrl
					else -> null
				}
		)
	}

}
