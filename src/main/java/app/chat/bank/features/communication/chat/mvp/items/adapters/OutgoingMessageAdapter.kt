/*
 * Draws OutgoingMessage items in the chat list. The delegating adapter routes matching items here,
 * and a holder is built from the inflated outgoing layout. Bind passes the body image, text and
 * send time to the same MessageBindings helpers that incoming messages use.
 */
package app.chat.bank.features.communication.chat.mvp.items.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChatOutgoingMessageBinding
import app.chat.bank.features.communication.chat.mvp.messages.ChatItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.chat.bank.features.communication.chat.mvp.messages.OutgoingMessage
import app.chat.bank.tools.extensions.inflate
import app.chat.bank.tools.extensions.toTimeString
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

/**
 * Renders OutgoingMessage entries. Unlike incoming ones, they have no sender line or
 * attachment button.
 */
class OutgoingMessageAdapter :
    AbsListItemAdapterDelegate<OutgoingMessage, ChatItem, OutgoingMessageAdapter.OutgoingMessageViewHolder>() {

    /**
     * Matches only OutgoingMessage; the position and the rest of the list are not consulted.
     */
    override fun isForViewType(item: ChatItem, items: MutableList<ChatItem>, position: Int): Boolean {
        return item is OutgoingMessage
    }

    /**
     * Payloads are not inspected, so any notify with a payload still triggers a full rebind, which
     * restarts the body image load.
     */
    override fun onBindViewHolder(
        item: OutgoingMessage,
        holder: OutgoingMessageViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): OutgoingMessageViewHolder {
        return OutgoingMessageViewHolder(parent.inflate(R.layout.item_chat_outgoing_message))
    }

    inner class OutgoingMessageViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The binding is taken from the holder's view by the viewBinding delegate, and it exposes
         * the outgoing layout's views used below.
         */
        private val binding by viewBinding<ItemChatOutgoingMessageBinding>()

        fun bind(messageItem: OutgoingMessage) {
            with(binding) {
                // A null bodyImageUrl hides both the image and the spinner and cancels a pending
                // load. A non-null URL shows the image and starts a fresh load.
                bodyImage.setupBodyImage(
                    messageItem.bodyImageUrl,
                    progressBar
                )
                message.setupBodyText(messageItem.text)
                sendAt.text = messageItem.sendAt.toTimeString()
            }
        }
    }
}
