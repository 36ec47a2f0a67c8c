/*
 * Tells the paging adapter how to match rows between two list snapshots. Operation rows match on
 * transaction number, other rows on plain equality, and matched rows are compared field by field
 * to decide whether they need redrawing.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations.list

import androidx.recyclerview.widget.DiffUtil
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel

object OperationDiffCallback : DiffUtil.ItemCallback<OperationModel>() {

    override fun areItemsTheSame(
        oldItem: OperationModel,
        newItem: OperationModel
    ): Boolean {
        return when {
            // Two operation entries with the same transaction number count as one item even if
            // other fields changed; areContentsTheSame then decides whether the row is redrawn.
            oldItem is OperationModel.OperationInfo && newItem is OperationModel.OperationInfo ->
                oldItem.numberTransaction == newItem.numberTransaction
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: OperationModel,
        newItem: OperationModel
    ): Boolean {
        // The casts rely on DiffUtil asking about contents only after areItemsTheSame returned
        // true, so both items are expected to be of the same kind.
        return when (oldItem) {
            is OperationModel.OperationDate ->
                oldItem.date == (newItem as OperationModel.OperationDate).date

            is OperationModel.OperationInfo -> {
                newItem as OperationModel.OperationInfo
                oldItem.accountNumber == newItem.accountNumber
                        && oldItem.numberTransaction == newItem.numberTransaction
                        && oldItem.createAt == newItem.createAt
                        && oldItem.purpose == newItem.purpose
                        && oldItem.summ == newItem.summ
                        && oldItem.status == newItem.status
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
