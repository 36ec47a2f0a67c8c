package app.chat.bank.features.communication.chat.mvp.items.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChatOutgoingMessageBinding
import app.chat.bank.features.communication.chat.mvp.messages.ChatItem
import app.chat.bank.features.communication.chat.mvp.messages.OutgoingMessageItem
import app.chat.bank.tools.extensions.inflate
import app.chat.bank.tools.extensions.toTimeString
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

/**
 * Renders OutgoingMessageItem entries. Unlike incoming ones, they have no sender line or
 * attachment button.
 */
class OutgoingMessageAdapter :
    d.e.a.a<OutgoingMessageItem, ChatItem, OutgoingMessageAdapter.OutgoingMessageViewHolder>() {

    /**
     * Matches only OutgoingMessageItem; the position and the rest of the list are not consulted.
     */
    override fun h(item: ChatItem, items: MutableList<ChatItem>, position: Int): Boolean {
        return item is OutgoingMessageItem
    }

    override fun j(
        item: OutgoingMessageItem,
        holder: OutgoingMessageViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun c(parent: ViewGroup): OutgoingMessageViewHolder {
        return OutgoingMessageViewHolder(parent.inflate(R.layout.item_chat_outgoing_message))
    }

    inner class OutgoingMessageViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding<ItemChatOutgoingMessageBinding>()

        /**
         * Body image, text and send time are all set on each bind, so a reused holder shows
         * nothing left from an earlier message.
         */
        fun bind(messageItem: OutgoingMessageItem) {
            with(binding) {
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
