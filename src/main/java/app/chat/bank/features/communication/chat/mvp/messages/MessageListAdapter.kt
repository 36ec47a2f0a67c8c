/*
 * Shows chat rows through three delegates, one per row type, and applies new lists through the
 * differ using ItemDiffCallback. Rows match when they share a class and a stableId, and they count
 * as changed when they are unequal as data classes.
 */
package app.chat.bank.features.communication.chat.mvp.messages

import androidx.recyclerview.widget.DiffUtil
import app.chat.bank.features.communication.chat.mvp.items.adapters.DateSeparatorAdapter
import app.chat.bank.features.communication.chat.mvp.items.adapters.IncomingMessageAdapter
import app.chat.bank.features.communication.chat.mvp.items.adapters.OutgoingMessageAdapter
import app.chat.bank.ui.custom.DiffListAdapter

class MessageListAdapter : DiffListAdapter<ChatItem>(ItemDiffCallback) {

    init {
        adapterDelegatesManager.addDelegate(IncomingMessageAdapter())
            .addDelegate(OutgoingMessageAdapter())
            .addDelegate(DateSeparatorAdapter())
    }

    /** Shows the new list; committed runs once the adapter holds it. */
    fun setItems(items: List<ChatItem>, committed: Runnable) = differ.submitList(items, committed)

    /**
     * Since message ids are the send second, two messages of one type sent in the same second
     * count as the same item.
     */
    object ItemDiffCallback : DiffUtil.ItemCallback<ChatItem>() {
        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ChatItem,
            newItem: ChatItem,
        ): Boolean {
            return oldItem::class == newItem::class && oldItem.stableId == newItem.stableId
        }

        // A non-null payload lets a changed row be rebound in place with that payload; the object
        // itself carries no data.
        override fun getChangePayload(oldItem: ChatItem, newItem: ChatItem): Any {
            return Any()
        }
    }
}
