/*
 * Shows cards in a list whose rows can be swiped open. bindItem fills each row from a CardUi and
 * registers the row's SwipeRevealLayout with one shared ViewBinderHelper under the card key. Each
 * view holder wires two click areas when it is created: one reports the card key through
 * onKeyClick, and the other reports the whole CardUi through onCardClick. Both callbacks are
 * optional.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.chat.bank.adapters.BaseListAdapter
import com.improvedigital.swipereveallayoutx.SwipeRevealLayout
import com.improvedigital.swipereveallayoutx.ViewBinderHelper
import ru.diftechsvc.R

class CardsAdapter(
    cards: MutableList<CardUi>
) : BaseListAdapter<CardsAdapter.CardViewHolder, CardUi>(cards) {

    /**
     * One helper for all rows tracks each row's open or closed swipe state by id, so recycled
     * views show the state of the card they now hold.
     */
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    var onKeyClick: ((String) -> Unit)? = null
    var onCardClick: ((CardUi) -> Unit)? = null

    override fun getItemLayout(viewType: Int): Int {
        // Every view type uses the same layout.
        return R.layout.item_deposit_from_other_bank_recent_card
    }

    override fun createViewHolder(view: View, viewType: Int): CardViewHolder {
        return CardViewHolder(view)
    }

    override fun bindItem(holder: CardViewHolder?, item: CardUi?, position: Int) {
        // A null holder or item leaves the row unbound.
        holder ?: return
        item ?: return
        val view = holder.itemView

        view.findViewById<TextView>(R.id.tvBankName).text = item.bankName
        view.findViewById<ImageView>(R.id.ivBankLogo).setImageResource(item.bankLogo)
        view.findViewById<TextView>(R.id.tvPaymentSystem).text = item.paymentSystemName
        view.findViewById<ImageView>(R.id.ivPaymentSystem).setImageResource(item.paymentSystemLogo)
        view.findViewById<TextView>(R.id.tvAccountNumber).text = item.number

        // The card key is the swipe-state id, so two cards with the same key would share one open
        // or closed state.
        viewBinderHelper.bind(view.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout), item.key)
    }

    inner class CardViewHolder(view: View?) : BaseViewHolder(view) {
        /**
         * Listeners are attached once per holder and look up the item at click time, so they stay
         * correct after the holder is rebound to another row.
         */
        init {
            view
                ?.findViewById<FrameLayout>(R.id.flAction)
                ?.setOnClickListener {
                    // adapterPosition is negative while the row has no position, and items may
                    // have shrunk, so both checks keep the read in range.
                    if (adapterPosition >= 0 && items.size > adapterPosition) {
                        val item = items[adapterPosition]
                        // A null entry is skipped, and nothing happens while onKeyClick is unset.
                        item?.let { onKeyClick?.invoke(it.key) }
                    }
                }
            view
                ?.findViewById<FrameLayout>(R.id.flCard)
                ?.setOnClickListener {
                    if (adapterPosition >= 0 && items.size > adapterPosition) {
                        val item = items[adapterPosition]
                        item?.let { onCardClick?.invoke(it) }
                    }
                }
        }
    }

}
