package app.chat.bank.features.communication.chat.mvp.items.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChatDateSeparatorBinding
import app.chat.bank.features.communication.chat.mvp.messages.ChatItem
import app.chat.bank.features.communication.chat.mvp.messages.DateSeparatorItem
import app.chat.bank.tools.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

/**
 * Renders the DateSeparatorItem entries of a ChatItem list with the item_chat_date_separator
 * layout.
 */
class DateSeparatorAdapter :
    d.e.a.a<DateSeparatorItem, ChatItem, DateSeparatorAdapter.DateSeparatorViewHolder>() {

    /**
     * Matches only DateSeparatorItem; the position and the rest of the list are not consulted.
     */
    override fun h(item: ChatItem, items: MutableList<ChatItem>, position: Int): Boolean {
        return item is DateSeparatorItem
    }

    override fun j(
        item: DateSeparatorItem,
        holder: DateSeparatorViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun c(parent: ViewGroup): DateSeparatorViewHolder {
        return DateSeparatorViewHolder(parent.inflate(R.layout.item_chat_date_separator))
    }

    inner class DateSeparatorViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val binding by viewBinding<ItemChatDateSeparatorBinding>()

        /**
         * The label is shown exactly as the item holds it; no date formatting happens here.
         */
        fun bind(item: DateSeparatorItem) {
            binding.date.text = item.label
        }
    }
}
