/*
 * Shows TspModel rows in a RecyclerView, each with its name and a checked or empty checkbox icon
 * taken from isSelected. A tap hands that row's item to the callback given at construction.
 * ListAdapter diffs each submitted list using the TspModel companion as its item callback.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChooseBinding
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import ru.diftechsvc.R

class TspListAdapter(
    private val onItemSelected: (TspModel) -> Unit,
) : ListAdapter<TspModel, TspListAdapter.TspViewHolder>(TspModel) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TspViewHolder(
            ItemChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemSelected
        )

    override fun onBindViewHolder(holder: TspViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TspViewHolder(
        private val binding: ItemChooseBinding,
        val onItemSelected: (TspModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TspModel) = binding.run {
            title.text = item.name
            selectedIcon.setImageResource(
                if (item.isSelected) R.drawable.ic_checkbox_checked
                else R.drawable.ic_checkbox_empty
            )
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows. Tapping does not change the icon here; it changes only when a list with
            // an updated isSelected is submitted and rebound.
            root.setOnClickListener {
                onItemSelected(item)
            }
        }
    }

}
