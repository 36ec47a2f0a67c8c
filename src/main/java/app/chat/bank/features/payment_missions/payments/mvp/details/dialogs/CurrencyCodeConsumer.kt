/*
 * A RecyclerView list adapter that shows items with a title and a subtitle in one shared row
 * layout and passes the tapped item to the callback given at construction. DiffUtil treats two
 * items as the same row when their titles match, and redraws that row when the items differ by
 * equals. Each bind sets a new click listener that captures the current item, so a recycled holder
 * reports the item it now shows.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.tools.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_simple_title_subtitle.*
import ru.diftechsvc.R

class CurrencyCodeConsumer<T : TitleSubtitleItem>(
    private val onItemSelected: (item: T) -> Unit
) : ListAdapter<T, CurrencyCodeConsumer<T>.ViewHolder>(
    object : DiffUtil.ItemCallback<T>() {
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // Row identity rests on the title alone, so two items with the same title but
            // different subtitles count as one row whose content changed.
            return oldItem.title == newItem.title
        }
    }
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_simple_title_subtitle))

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(item: T) {
            containerView.setOnClickListener {
                onItemSelected(item)
            }
            // Without a title the subtitle text takes the title's place
            if (item.title.isNotEmpty()) {
                title.text = item.title
                // Visibility is set on every bind because recycled holders keep whatever
                // visibility the previous item left them with.
                subtitle.isVisible = item.subtitle.isNotEmpty()
                subtitle.text = item.subtitle
            } else {
                title.text = item.subtitle
                subtitle.isGone = true
            }
        }
    }
}
