/*
 * Shows one row per feature flag, with a checkbox, the key and a description, and replaces the
 * whole list on each submit. Any checkbox change, whether from a direct tap or from tapping the
 * row, reports the row's bound item to onClick.
 */
package app.chat.bank.features.debug.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.diftechsvc.R

class FeatureFlagAdapter(private val onClick: (FeatureFlagItem) -> Unit) : RecyclerView.Adapter<FeatureFlagAdapter.FeatureFlagViewHolder>() {

    private val items: ArrayList<FeatureFlagItem> = arrayListOf()

    override fun onBindViewHolder(holder: FeatureFlagViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureFlagViewHolder {
        return FeatureFlagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feature_flag, parent, false))
    }

    fun submitItems(newItems: List<FeatureFlagItem>) {
        items.clear()
        items.addAll(newItems)
        // Every row is rebound, because the list is swapped without any change tracking.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    inner class FeatureFlagViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: FeatureFlagItem) {
            // Clearing the listener first keeps isChecked from firing onClick while a recycled
            // holder is rebound.
            itemView.findViewById<CheckBox>(R.id.featureCheckbox).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.featureCheckbox).isChecked = item.isEnabled
            itemView.findViewById<TextView>(R.id.featureKey).text = item.feature.getKey()
            itemView.findViewById<TextView>(R.id.featureDescription).text = item.feature.getDescription()

            (itemView.findViewById(R.id.featureCheckbox) as CheckBox).setOnCheckedChangeListener { _, _ ->
                onClick(item)
            }

            // Tapping the row flips the checkbox, which fires the checkbox listener, so onClick
            // runs once for that tap.
            itemView.setOnClickListener {
                itemView.findViewById<CheckBox>(R.id.featureCheckbox).isChecked = !itemView.findViewById<CheckBox>(R.id.featureCheckbox).isChecked
            }

        }
    }

}
