package app.chat.bank.features.communication.domain2

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.features.communication.chat.api.ChatRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * The chat with the bank: reads the conversation and sends text or a picture. A text message
 * names the user's accounts, so the operator sees which ones it concerns.
 */
class ChatInteractor(
    private val chatRepository: ChatRepository,
    private val accountsRepository: AccountsRepository
) {

    fun getMessages(): Single<List<ChatMessage>> {
        return chatRepository.getMessages()
    }

    fun sendMessage(messageText: String): Completable {
        val accounts = accountsRepository.getAccountsCopy().mapNotNull { it.account }
        return chatRepository.sendMessage(messageText, accounts)
    }

    fun sendMessageWithAttachment(messageText: String, file: File): Completable {
        return chatRepository.sendAttachment(messageText, file)
    }
}
