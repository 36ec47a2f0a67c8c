/*
 * Binds a fixed list of operation statuses to rows that each show a title and a checked or empty
 * checkbox. A tap on a row hands that row's status to the callback given in the constructor. The
 * adapter never changes its list, so a new selection appears only when a new adapter is supplied.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChooseBinding
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus
import ru.diftechsvc.R

class OperationStatusAdapter(
    private val items: List<OperationStatus>,
    private val onItemSelected: (OperationStatus) -> Unit,
) : RecyclerView.Adapter<OperationStatusAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            binding = ItemChooseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(private val binding: ItemChooseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OperationStatus) {
            with(binding) {
                title.text = item.title
                selectedIcon.setImageResource(
                    if (item.isSelected) R.drawable.ic_checkbox_checked
                    else R.drawable.ic_checkbox_empty
                )
                // The listener is set again on every bind, so a recycled row reports the item it
                // now shows rather than the one bound earlier.
                root.setOnClickListener { onItemSelected(item) }
            }
        }
    }
}
