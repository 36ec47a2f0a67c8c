/*
 * Shows INN suggestions in a RecyclerView and reports the tapped one through the constructor
 * callback. ListAdapter diffs each submitted list with the item callback below, then each
 * ViewHolder binds one suggestion and hides the name row when it is absent.
 */
package app.chat.bank.features.payment_missions.payments.mvp.selectinn

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import app.chat.bank.tools.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_inn.*
import ru.diftechsvc.R

class InnSuggestionAdapter(
    private val onInnSelected: (InnSuggestion) -> Unit
) : ListAdapter<InnSuggestion, InnSuggestionAdapter.ViewHolder>(object : DiffUtil.ItemCallback<InnSuggestion>() {
    override fun areContentsTheSame(oldItem: InnSuggestion, newItem: InnSuggestion): Boolean =
        oldItem == newItem

    /**
     * Items match by number alone, so the same number with a changed name is treated as one item
     * whose contents changed and is rebound, not removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: InnSuggestion, newItem: InnSuggestion): Boolean =
        oldItem.number == newItem.number
}
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_inn))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(item: InnSuggestion) {
            // The listener is reset on every bind because holders are recycled, so it always
            // captures the item currently shown.
            containerView.setOnClickListener { onInnSelected(item) }

            // GONE rather than INVISIBLE, so a row without a name collapses to the INN line only.
            name.visibility = if (item.name != null) View.VISIBLE else View.GONE
            name.text = item.name

            inn.text = containerView.resources.getString(R.string.select_inn_inn_format, item.number)
        }
    }
}
