/*
 * Closed base for chat rows; stableId identifies a row across list updates.
 */
package app.chat.bank.features.communication.chat.mvp.messages

sealed class ChatItem(open val stableId: String)
