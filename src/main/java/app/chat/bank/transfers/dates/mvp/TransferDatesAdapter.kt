/*
 * Lists transfer-date entries, showing each entry's transfer type and its description in one row.
 */
package app.chat.bank.transfers.dates.mvp

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.chat.bank.databinding.ItemTransferDatesBinding
import app.chat.bank.transferdates.TransferDates
import app.chat.bank.tools.extensions.inflate

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.android.extensions.LayoutContainer

import ru.diftechsvc.R

/**
 * The list is shown as given and has no update methods, so new data needs a new adapter, as
 * TransferDatesFragment.showDates does.
 */
class TransferDatesAdapter(private val items: List<TransferDates>) : RecyclerView.Adapter<TransferDatesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_transfer_dates))
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The binding is created lazily from containerView by the delegate on first use in bind.
         */
        private val binding by viewBinding(ItemTransferDatesBinding::class.java)

        fun bind(item: TransferDates) {
            binding.type.text = item.transferType
            binding.description.text = item.transferDatesDescription
        }

    }

}
