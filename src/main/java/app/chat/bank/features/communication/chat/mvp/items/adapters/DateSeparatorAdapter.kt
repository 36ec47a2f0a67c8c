/*
 * Draws the date separator rows of a chat list. The delegating adapter asks isForViewType about
 * each ChatItem, builds a holder from the inflated separator layout, and bind copies the
 * separator's ready-made string into the date view. No date formatting happens here: the text is
 * shown exactly as the DateSeparator supplies it.
 */
package app.chat.bank.features.communication.chat.mvp.items.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChatDateSeparatorBinding
import app.chat.bank.features.communication.chat.mvp.messages.ChatItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.chat.bank.features.communication.chat.mvp.messages.DateSeparator
import app.chat.bank.tools.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

/**
 * Renders the DateSeparator entries of a ChatItem list with the item_chat_date_separator
 * layout.
 */
class DateSeparatorAdapter :
    AbsListItemAdapterDelegate<DateSeparator, ChatItem, DateSeparatorAdapter.DateSeparatorViewHolder>() {

    /**
     * Matches only DateSeparator; the position and the rest of the list are not consulted.
     */
    override fun isForViewType(item: ChatItem, items: MutableList<ChatItem>, position: Int): Boolean {
        return item is DateSeparator
    }

    /**
     * Payloads are ignored, so a partial update still rebinds the whole text.
     */
    override fun onBindViewHolder(
        item: DateSeparator,
        holder: DateSeparatorViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): DateSeparatorViewHolder {
        return DateSeparatorViewHolder(parent.inflate(R.layout.item_chat_date_separator))
    }

    inner class DateSeparatorViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The binding is taken from this holder's view by the viewBinding delegate, and bind reads
         * the date view through it.
         */
        private val binding by viewBinding<ItemChatDateSeparatorBinding>()

        fun bind(item: DateSeparator) {
            binding.date.text = item.stringRepresentation
        }
    }
}
