/*
 * Shows the items built by OperationItemsBuilder in a RecyclerView with two kinds of rows.
 * getItemViewType returns the layout resource for the item's kind, and onCreateViewHolder inflates
 * that same resource and picks the matching holder. onBindViewHolder then casts the item to the
 * type that holder expects, so these three methods must stay in step. Clicking an operation row
 * passes the row's id to the listener given to the constructor, and list updates are compared with
 * OperationDiffCallback.
 */
package app.chat.bank.features.operations.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

class OperationsAdapter(private val clickListener: (id: Int) -> Unit) :
    ListAdapter<OperationItem, RecyclerView.ViewHolder>(OperationDiffCallback) {

    /**
     * Using the layout ids as view types lets onCreateViewHolder inflate viewType directly, with
     * no separate mapping.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is OperationItem.Header -> R.layout.item_operation_header
        is OperationItem.Operation -> R.layout.item_operation
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as OperationItem.Header)
            is OperationViewHolder -> holder.bind(getItem(position) as OperationItem.Operation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
            .let {
                // Any view type other than these two layouts throws an IllegalArgumentException.
                when (viewType) {
                    R.layout.item_operation -> OperationViewHolder(it, clickListener)
                    R.layout.item_operation_header -> HeaderViewHolder(it)
                    else -> throw IllegalArgumentException("Unsupported view type")
                }
            }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: OperationItem.Header) {
            itemView.findViewById<TextView>(R.id.title).text =
                item.title
        }
    }

    class OperationViewHolder(
        override val containerView: View,
        val clickListener: (id: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(item: OperationItem.Operation) {
            containerView.findViewById<AppCompatImageView>(R.id.operationIcon)
                .setImageResource(item.iconResource)

            containerView.findViewById<AppCompatTextView>(R.id.operationName)
                .text = item.name

            containerView.findViewById<AppCompatTextView>(R.id.operationDescription)
                .text = item.description

            // The listener is set again on every bind, so a recycled holder reports the id of the
            // item it shows now.
            containerView.setOnClickListener { clickListener.invoke(item.id) }
        }
    }

    object OperationDiffCallback : DiffUtil.ItemCallback<OperationItem>() {

        /**
         * Both checks use ==, so an item whose fields change counts as a different item, and
         * DiffUtil removes and inserts it instead of updating it in place.
         */
        override fun areItemsTheSame(oldItem: OperationItem, newItem: OperationItem) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: OperationItem, newItem: OperationItem) =
            oldItem == newItem
    }
}
