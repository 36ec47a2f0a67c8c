/*
 * Commands the chat presenter sends to its screen: AddToEndSingle commands keep only their latest
 * call for a reattached view, while OneExecution ones, such as permissions, the gallery and the
 * preview, run only once.
 */
package app.chat.bank.features.communication.chat.mvp

import android.net.Uri
import app.chat.bank.features.communication.chat.mvp.messages.ChatItem
import app.chat.bank.view.BankView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChatView : BankView {

    @AddToEndSingle
    fun setSendEnabled(enabled: Boolean)

    @AddToEndSingle
    fun setMessageText(text: String)

    @OneExecution
    fun requestPermissions(permissions: List<String>, requestCode: Int)

    @OneExecution
    fun openGallery()

    @OneExecution
    fun showImagePreview(imageUri: Uri)

    @AddToEndSingle
    fun showMessages(messages: List<ChatItem>)
}
