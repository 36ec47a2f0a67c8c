/*
 * Feeds paged operation items into a RecyclerView as either operation rows or date header rows.
 * getItemViewType picks the type from the item's class, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the item to that holder's kind. Rows are matched across
 * updates by OperationDiffCallback, and taps on operation rows are passed to onOperationClicked
 * with the operation id.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemSbpQrOperationDateBinding
import app.chat.bank.databinding.ItemSbpQrOperationInfoBinding
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel

class OperationsAdapter(
    private val onOperationClicked: (id: Long) -> Unit
) : PagingDataAdapter<OperationModel, RecyclerView.ViewHolder>(OperationDiffCallback) {
    companion object {
        private const val OPERATION_INFO = 0
        private const val OPERATION_DATE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not an OperationInfo is given the date type.
        return if (getItem(position) !is OperationModel.OperationInfo) {
            OPERATION_DATE
        } else OPERATION_INFO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, set by the view type, decides the cast, so each holder only receives
        // the item kind it was created for.
        when (holder) {
            is OperationInfoViewHolder -> holder.bind(getItem(position) as OperationModel.OperationInfo)
            is OperationDateViewHolder -> holder.bind(getItem(position) as OperationModel.OperationDate)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than OPERATION_INFO builds a date holder, matching the two values
        // getItemViewType returns.
        return when (viewType) {
            OPERATION_INFO -> OperationInfoViewHolder(
                ItemSbpQrOperationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onOperationClicked
            )
            else -> OperationDateViewHolder(
                ItemSbpQrOperationDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
