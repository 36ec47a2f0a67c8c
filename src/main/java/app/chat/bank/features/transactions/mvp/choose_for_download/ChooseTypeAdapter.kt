/*
 * Shows a list of file types to choose from, each row with its type name and a checked or empty
 * checkbox icon taken from the item's isSelected flag. Rows are diffed through
 * ChooseTypeItem.DIFF_CALLBACK. A tap on a row only reports the item to onItemSelected, so the
 * icon changes only after the caller submits a new list.
 */
package app.chat.bank.features.transactions.mvp.choose_for_download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChooseTypeFileBinding
import ru.diftechsvc.R

class ChooseTypeAdapter(
    private val onItemSelected: (item: ChooseTypeItem) -> Unit
) : ListAdapter<ChooseTypeItem, ChooseTypeAdapter.ChooseTypeViewHolder>(
        ChooseTypeItem.DIFF_CALLBACK
) {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ChooseTypeViewHolder {
        val binding = ItemChooseTypeFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same callback passed in at construction.
        return ChooseTypeViewHolder(binding, onItemSelected)
    }

    override fun onBindViewHolder(
            holder: ChooseTypeViewHolder,
            position: Int
    ) {
        holder.bind(getItem(position))
    }

    class ChooseTypeViewHolder(private val binding: ItemChooseTypeFileBinding, val onItemSelected: (item: ChooseTypeItem) -> Unit) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChooseTypeItem) {
            with(binding) {
                // Each bind sets both the title and the icon, so a recycled row keeps nothing from
                // the item it showed before.
                titleType.text = item.typeFile.typeName
                selectedIcon.setImageResource(if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_empty)

                // The listener is set again on every bind, so it always reports the item currently
                // bound to this row.
                root.setOnClickListener { onItemSelected(item) }
            }
        }
    }
}
