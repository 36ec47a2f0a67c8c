/*
 * Renders a list of attachment choices as RecyclerView rows. ListAdapter compares each newly
 * submitted list with the previous one using the item type's DiffCallback, and redraws only the
 * rows that changed. Each row forwards its own item to the click lambda passed in at construction.
 */
package app.chat.bank.features.correspondence.mvp.chooseAttachments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemAttachmentsBinding
import app.chat.bank.features.correspondence.enums.ChooseAttachmentItem

class AttachmentsAdapter(
    private val onItemClicked: (ChooseAttachmentItem) -> Unit,
) : ListAdapter<ChooseAttachmentItem, AttachmentsAdapter.ItemViewHolder>(
    ChooseAttachmentItem.DiffCallback,
) {
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAttachmentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemViewHolder(binding, onItemClicked)
    }

    class ItemViewHolder(
        private val binding: ItemAttachmentsBinding,
        val onItemClicked: (ChooseAttachmentItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder reports the item it
         * currently shows and not one it showed earlier.
         */
        fun bind(item: ChooseAttachmentItem) {
            binding.textView.setText(item.title)
            itemView.setOnClickListener {
                onItemClicked(item)
            }
        }
    }
}
