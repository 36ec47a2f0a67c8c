/*
 * Paged adapter for the drafts list that mixes three row kinds: date headers, a select-all row and
 * draft rows. getItemViewType maps each item's class to a code, onCreateViewHolder maps that code
 * back to a layout and holder, and onBindViewHolder casts the item to match the holder, so the two
 * mappings must stay in step. The currency and both listeners are given once at construction and
 * passed to every bind.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.enums.Currency
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDate
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftSelectAll
import app.chat.bank.tools.extensions.inflate
import ru.diftechsvc.R

class DraftsAdapter(
    private val currency: Currency,
    private val checkAllCallback: SelectAllViewHolder.SelectAllListener,
    private val draftCheckListener: DraftViewHolder.DraftListener
) : PagingDataAdapter<DraftInfoBase, RecyclerView.ViewHolder>(DraftItemDiffCallback) {

    /**
     * The codes are 0 for a date, 1 for a draft and 2 for select-all; a null placeholder item from
     * paging matches no branch and throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DraftInfo -> 1
            is DraftSelectAll -> 2
            is DraftDate -> 0
            else -> throw IllegalStateException("Unknown view type ${getItem(position)}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is DraftViewHolder -> {
                holder.bind(getItem(position) as DraftInfo, currency, draftCheckListener)
            }
            is DraftDateViewHolder -> {
                holder.bind(getItem(position) as DraftDate)
            }
            is SelectAllViewHolder -> {
                holder.bind(getItem(position) as DraftSelectAll, checkAllCallback)
            }
        }
    }

    /**
     * Any code other than 1 or 2 builds a date holder, which is how code 0 is handled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            1 -> DraftViewHolder(parent.inflate(R.layout.item_payment_order_draft))
            2 -> SelectAllViewHolder(parent.inflate(R.layout.item_payment_order_select_all))
            else -> DraftDateViewHolder(parent.inflate(R.layout.item_payment_order_draft_date))
        }

    companion object

}
