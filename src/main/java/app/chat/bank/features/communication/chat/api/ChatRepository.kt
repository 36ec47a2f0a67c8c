/*
 * Wraps ChatApi for chat: it loads messages and maps them to ChatMessage, and sends text or an
 * attachment as Completables. The session nts and the app context are only used when sending
 * attachments.
 */
package app.chat.bank.features.communication.chat.api

import android.content.Context
import app.chat.bank.features.communication.domain2.ChatMessage
import app.chat.bank.models.session.SessionData
import app.chat.bank.response.checkResultToCompletable
import app.chat.bank.tools.media.ImagePartFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ChatRepository(
    private val chatApi: ChatApi,
    private val sessionData: SessionData,
    private val appContext: Context
) {

    fun getMessages(): Single<List<ChatMessage>> {
        // The current time in milliseconds is sent as _ts, so each call carries a new value.
        return chatApi.getMessages(System.currentTimeMillis())
            .map {
                // If the response has no data or no message list, the map throws with the server
                // message and the Single fails.
                it.data?.messages?.map { message ->
                    MessageMapper.toChatItem(message)
                }
                    ?: throw Throwable(it.message)
            }
    }

    fun sendMessage(messageText: String, userAccountsApiNames: List<String>): Completable {
        // For example, the list a and b is sent as "a,b" in the mat field, while sms, ano and
        // client are sent as empty strings.
        val names = userAccountsApiNames.joinToString(separator = ",")

        return chatApi.sendMessage("", "", messageText, names, "", System.currentTimeMillis())
            .checkResultToCompletable()
    }

    fun sendAttachment(messageText: String, attachmentFile: File): Completable {
        // The part is built inside fromCallable on the io scheduler, so the file work runs off the
        // subscriber's thread and any error fails the Completable.
        return Single.fromCallable {
            ImagePartFactory.createMultipartPart(appContext, attachmentFile, "chatsend_filesupload[]")
        }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { image ->
                val nts = sessionData.nts
                val text = RequestBody.create(MultipartBody.FORM, messageText)
                val sms = RequestBody.create(MultipartBody.FORM, "")
                val client = RequestBody.create(MultipartBody.FORM, "")
                val ano = RequestBody.create(MultipartBody.FORM, "")

                return@flatMapCompletable chatApi.sendFiles(nts, 1, text, sms, client, ano, image)
                    .checkResultToCompletable()
            }
    }

}
