/*
 * Draws the messages received in the chat. Binding runs in a fixed order. First the sender row is
 * shown or hidden and its avatar loaded through Glide. Next, the attachment button gets a click
 * handler that opens the URL in a Custom Tab. Then the MessageBindings helpers fill the body image
 * and text, and the send time is formatted. Holders are recycled, so the hide branches also drop
 * the image request or click listener that a previous item may have left behind.
 */
package app.chat.bank.features.communication.chat.mvp.items.adapters

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChatIncomingMessageBinding
import app.chat.bank.features.communication.chat.mvp.messages.ChatItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.chat.bank.features.communication.chat.mvp.messages.IncomingMessage
import app.chat.bank.tools.GlideUtils
import app.chat.bank.tools.extensions.inflate
import app.chat.bank.tools.extensions.toTimeString
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

/**
 * Renders IncomingMessage entries: an optional sender line, an attachment button, a body
 * image, body text and the send time.
 */
class IncomingMessageAdapter :
    AbsListItemAdapterDelegate<IncomingMessage, ChatItem, IncomingMessageAdapter.IncomingMessageViewHolder>() {

    /**
     * Matches only IncomingMessage; the position and the rest of the list are not consulted.
     */
    override fun isForViewType(item: ChatItem, items: MutableList<ChatItem>, position: Int): Boolean {
        return item is IncomingMessage
    }

    /**
     * Payloads are not inspected, so every bind, full or partial, redoes all steps, including the
     * avatar and body image loads.
     */
    override fun onBindViewHolder(
        item: IncomingMessage,
        holder: IncomingMessageViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): IncomingMessageViewHolder {
        return IncomingMessageViewHolder(parent.inflate(R.layout.item_chat_incoming_message))
    }

    @Suppress("MagicNumber")
    inner class IncomingMessageViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding<ItemChatIncomingMessageBinding>()

        fun bind(messageItem: IncomingMessage) {

            bindSender(
                messageItem.showSender,
                messageItem.senderName,
                messageItem.senderIconUrl
            )

            bindAttachment(messageItem.attachmentUrl)

            // Body image and text use the same helpers as outgoing messages, so both message kinds
            // show, hide and reset these views the same way.
            with(binding) {
                bodyImage.setupBodyImage(
                    messageItem.bodyImageUrl,
                    progressBar
                )
                message.setupBodyText(messageItem.text)
                sendAt.text = messageItem.sendAt.toTimeString()
            }
        }

        /**
         * The showSender flag alone decides visibility. A null senderName simply leaves the
         * TextView empty, because setText(null) shows no text.
         */
        private fun bindSender(showSender: Boolean, senderName: String?, senderIconUrl: String?) {
            with(binding) {
                if (showSender) {
                    senderIcon.visibility = View.VISIBLE
                    this.senderName.visibility = View.VISIBLE

                    this.senderName.text = senderName

                    // The avatar is circle-cropped, with the account vector shown while loading
                    // and on failure. It is sized to the icon's width and height as read at bind
                    // time.
                    GlideUtils.getRequestManager(binding.senderIcon)
                        .load(senderIconUrl)
                        .apply(
                            RequestOptions().circleCrop()
                                .placeholder(R.drawable.vector_account_icon)
                                .error(R.drawable.vector_account_icon)
                                .override(senderIcon.width, senderIcon.height)
                        )
                        .into(binding.senderIcon)
                } else {
                    senderIcon.visibility = View.GONE
                    this.senderName.visibility = View.GONE

                    // Clean up previously set picture.
                    GlideUtils.getRequestManager(binding.senderIcon).clear(binding.senderIcon)
                }
            }
        }

        private fun bindAttachment(attachmentUrl: String?) {
            with(binding) {
                if (attachmentUrl != null) {
                    buttonAttachment.visibility = View.VISIBLE
                    // The handler captures this item's URL. Every bind either replaces it or
                    // removes it, so a recycled holder never opens a previous item's link.
                    buttonAttachment.setOnClickListener {
                        CustomTabsIntent.Builder()
                            .build()
                            .launchUrl(containerView.context, Uri.parse(attachmentUrl))
                    }
                } else {
                    buttonAttachment.visibility = View.GONE
                    // Removing the listener lets the hidden button drop the old URL closure.
                    buttonAttachment.setOnClickListener(null)
                }
            }
        }
    }
}
