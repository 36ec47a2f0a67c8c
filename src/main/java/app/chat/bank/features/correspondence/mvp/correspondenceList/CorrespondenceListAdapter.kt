/*
 * Shows correspondence rows in a RecyclerView, inflating one item layout per row. Submitted lists
 * are diffed with the item's callback, and every row click goes to a single callback.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_correspondence.view.*

import ru.diftechsvc.R

/**
 * The click callback takes no arguments, so the receiver cannot tell which row was tapped.
 */
class CorrespondenceListAdapter(
    private val onItemClicked: () -> Unit
) : ListAdapter<CorrespondenceItem, CorrespondenceListAdapter.ItemViewHolder>(
    CorrespondenceItem.CorrespondenceItemDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_correspondence, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: CorrespondenceItem) {
            itemView.message.text = item.message
            // The listener is set again on each bind, so a recycled view never keeps a stale one.
            itemView.setOnClickListener {
                onItemClicked()
            }
        }
    }
}
