/*
 * Lists KPP strings in a RecyclerView, one title row per string, and reports the tapped string
 * through the callback given to the constructor.
 */
package app.chat.bank.features.payment_missions.payments.mvp.payer.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.chat.bank.tools.extensions.inflate

import kotlinx.android.extensions.LayoutContainer

import ru.diftechsvc.R

class KppAdapter(
        private val elements: List<String>,
        private val onItemPicked: (String) -> Unit
) : RecyclerView.Adapter<KppAdapter.ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_simple))
    }

    override fun getItemCount(): Int {
        return elements.count()
    }

    /**
     * Inner so the holder can reach onItemPicked; containerView satisfies LayoutContainer.
     */
    inner class ItemViewHolder(
            override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(item: String) {
            with(containerView.findViewById<TextView>(R.id.title)) {
                text = item
            }
            // The listener is replaced on every bind, so a recycled row reports the string it now
            // shows.
            containerView.setOnClickListener {
                onItemPicked(item)
            }
        }
    }
}
