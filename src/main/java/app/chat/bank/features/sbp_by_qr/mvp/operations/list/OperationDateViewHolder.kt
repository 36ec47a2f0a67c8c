/*
 * Shows a date header row of the operations list as user-facing text in a single text view.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations.list

import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemSbpQrOperationDateBinding
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.tools.extensions.toUserString

class OperationDateViewHolder(private val binding: ItemSbpQrOperationDateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(operationDate: OperationModel.OperationDate) {

        // A null date leaves the text view as it was; nothing is written or cleared.
        operationDate.date?.let { date ->
            binding.textViewDate.text = date.toUserString()
        }
    }
}
