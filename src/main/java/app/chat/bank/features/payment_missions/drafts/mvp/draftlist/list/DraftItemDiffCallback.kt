package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list

import androidx.recyclerview.widget.DiffUtil
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDate
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftSelectAll

/**
 * The when has no else branch, so DraftInfoBase must have exactly these three subclasses for it to
 * compile.
 */
object DraftItemDiffCallback : DiffUtil.ItemCallback<DraftInfoBase>() {

    /**
     * An item of another subclass is never the same item (the diff compares rows of every kind).
     */
    override fun areItemsTheSame(oldItem: DraftInfoBase, newItem: DraftInfoBase): Boolean {
        return when(oldItem) {
            is DraftDate -> {
                newItem is DraftDate && oldItem.date == newItem.date
            }
            is DraftSelectAll -> {
                oldItem == newItem
            }
            is DraftInfo -> {
                val newOldItem = newItem as? DraftInfo ?: return false
                // For drafts, identity here means the same orderId.
                oldItem.orderId == newOldItem.orderId
            }
        }
    }

    /**
     * Drafts count as equal content when every visible field, checkbox state included, matches
     * and equals() holds; other date items fall back to equals().
     */
    override fun areContentsTheSame(oldItem: DraftInfoBase, newItem: DraftInfoBase): Boolean {
        return if (oldItem is DraftInfo && newItem is DraftInfo) {
            oldItem.companyName == newItem.companyName &&
                    oldItem.companyDescription == newItem.companyDescription &&
                    oldItem.createdByEmployerDate == newItem.createdByEmployerDate &&
                    oldItem.date == newItem.date &&
                    oldItem.summ == newItem.summ &&
                    oldItem.showCheckbox == newItem.showCheckbox &&
                    oldItem.isChecked == newItem.isChecked &&
                    oldItem.comment == newItem.comment &&
                    oldItem == newItem
        } else if (oldItem is DraftSelectAll && newItem is DraftSelectAll) {
            true
        } else
            oldItem == newItem
    }
}
