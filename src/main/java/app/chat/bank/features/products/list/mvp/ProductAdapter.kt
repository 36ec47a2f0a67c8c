/*
 * Shows account and card products in a RecyclerView by binding each ProductsContent.Account into
 * the item_card_child layout and reporting row taps to onItemClick. The initial list goes to
 * ListAdapter through submitList at construction, with ProductsContent's companion passed as the
 * diff callback. Setting financesVisible triggers a partial rebind tagged PAYLOAD_FINANCES, which
 * the payload overload of onBindViewHolder sends to bindFinances, so only the balance is redrawn
 * or masked; any other rebind runs the full bind. Cards and accounts share one holder and one
 * layout and differ only in view type and in which optional views are shown.
 */
package app.chat.bank.features.products.list.mvp

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemCardChildBinding
import app.chat.bank.databinding.LayoutItemCardArrestBinding
import app.chat.bank.features.products.list.mvp.ProductViewCategory.ACCOUNTS
import app.chat.bank.features.products.list.mvp.ProductViewCategory.CARDS
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class ProductAdapter(
    financesVisible: Boolean,
    private val accounts: List<ProductsContent.Account>,
    private val onItemClick: (ProductsContent) -> Unit
) : ListAdapter<ProductsContent, RecyclerView.ViewHolder>(ProductsContent) {

    /**
     * Holds the masking state that bindFinances reads in every holder; the setter writes the field
     * before notifying, so the rebinds see the new value.
     */
    var financesVisible = financesVisible
        set(value) {
            field = value
            // The range uses the size of the list given at construction, which is the list
            // submitted in init.
            notifyItemRangeChanged(0, accounts.size, PAYLOAD_FINANCES)
        }

    init {
        submitList(accounts)
    }

    override fun getItemId(position: Int): Long {
        // Only account items get a stable id, parsed from the account number; any other item gets
        // NO_ID.
        return when (val item = super.getItem(position)) {
            is ProductsContent.Account -> item.accountNumber.toLong()
            else -> RecyclerView.NO_ID
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = super.getItem(position)) {
            is ProductsContent.Account -> {
                // Card accounts and plain accounts get different view types, e.g. an Account with
                // isCard true yields CARDS.ordinal, although onCreateViewHolder builds the same
                // holder for both.
                if (item.isCard) CARDS.ordinal else ACCOUNTS.ordinal
            }
            else -> throw IllegalArgumentException("Unsupported product type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountHolder -> {
                val accountItem = super.getItem(position) as ProductsContent.Account
                holder.bind(accountItem)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A finance payload updates only the balance view; an empty payload list, as in a full
        // rebind, falls through to the full bind.
        if (payloads.contains(PAYLOAD_FINANCES)) {
            when (holder) {
                is AccountHolder -> {
                    val accountItem = super.getItem(position) as ProductsContent.Account
                    holder.bindFinances(accountItem)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            ACCOUNTS.ordinal, CARDS.ordinal -> {
                inflater.inflate(R.layout.item_card_child, parent, false)
            }
            else -> throw IllegalArgumentException("Unsupported product type")
        }

        return when (viewType) {
            ACCOUNTS.ordinal, CARDS.ordinal -> {
                AccountHolder(view, onItemClick)
            }
            else -> throw IllegalArgumentException("Unsupported product type")
        }
    }

    inner class AccountHolder(
        itemView: View,
        private val onItemClick: ((ProductsContent) -> Unit),
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding by viewBinding(ItemCardChildBinding::bind)

        /**
         * The layout's original text colors are captured once per holder, so a recycled holder
         * that was last drawn as closed can restore them.
         */
        private val defaultTypeColors = binding.operationsCardAccountType.textColors
        private val defaultOrganizationColors = binding.operationsCardAccountOrganization.textColors
        private val defaultBalanceColors = binding.accountBalance.textColors

        fun bind(item: ProductsContent.Account) {
            with(binding) {
                operationsCardAccountType.text = item.accountTypeName
                operationsCardAccountOrganization.text = item.accountShortName
                operationsCardAccountOrganization.isVisible = !item.accountShortName.isNullOrEmpty()

                operationsCardIcon.setImageResource(item.icon)
                // The payment system logo shows only for a card with a non-empty ending; the
                // overdraft block shows only for a non-card account with an unused overdraft
                // limit.
                operationsCardPaymentSystem.isVisible = item.isCard && item.cardEnding.isNotEmpty()
                operationsCardOverdraftLayout.isVisible = !(item.isCard || item.overdraftLimUnused == null)

                if (item.isCard) {
                    operationsCardPaymentSystem.setImageResource(item.paymentSystemIcon)

                    operationsCardAccountNumber.text = item.accountNumber
                    bindFinances(item)
                } else {
                    operationsCardAccountNumber.text = item.accountNumber
                    bindFinances(item)

                    // The overdraft amount is set only when a limit is present; without one, the
                    // block is already hidden by the visibility rule above.
                    item.overdraftLimUnused?.let {
                        with(overdraftSum) {
                            setAmount(it)
                            currency = item.currency.character
                        }
                    }
                }

                operationsCardOnlyReading.isVisible = item.canReadOnly

                operationsCardClosed.isVisible = item.isClosed
                // Closed products are drawn in gray: the texts take colorGray, and a saturation of
                // 0 turns the icon grayscale.
                if (item.isClosed) {
                    val color = ContextCompat.getColor(itemView.context, R.color.colorGray)
                    operationsCardAccountType.setTextColor(color)
                    operationsCardAccountOrganization.setTextColor(color)
                    accountBalance.setTextColor(color)

                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)

                    operationsCardIcon.colorFilter = ColorMatrixColorFilter(matrix)
                } else {
                    operationsCardAccountType.setTextColor(defaultTypeColors)
                    operationsCardAccountOrganization.setTextColor(defaultOrganizationColors)
                    accountBalance.setTextColor(defaultBalanceColors)
                    // Clearing the filter undoes any grayscale left on this holder by a closed
                    // item bound earlier.
                    operationsCardIcon.colorFilter = null
                }

                operationsCardArrestLayout.apply {
                    // Every arrest marker is hidden first because holders are recycled; then only
                    // the markers for item.arrests are shown, and values with no matching view
                    // fall into the empty branch.
                    hideArrestViews(this)
                    item.arrests.forEach {
                        when (it) {
                            ProductsContent.Account.Arrest.K1 -> arrestK1.isVisible = true
                            ProductsContent.Account.Arrest.K2 -> arrestK2.isVisible = true
                            ProductsContent.Account.Arrest.A -> arrestA.isVisible = true
                            ProductsContent.Account.Arrest.B -> arrestB.isVisible = true
                            ProductsContent.Account.Arrest.Z -> arrestZ.isVisible = true
                            ProductsContent.Account.Arrest.BLOCKED -> arrestBlocked.isVisible = true
                            else -> {}
                        }
                    }
                }

                root.setOnClickListener {
                    onItemClick(item)
                }
            }
        }

        fun bindFinances(item: ProductsContent.Account) {
            with(binding.accountBalance) {
                if (financesVisible) {
                    setAmount(item.amount)
                    currency = item.currency.character
                    // Resource 0 removes the hidden-amount placeholder set by the masked branch.
                    setBackgroundResource(0)
                } else {
                    // When finances are masked, the amount text is cleared and a placeholder
                    // drawable is shown as the background.
                    text = null
                    setBackgroundResource(R.drawable.ic_hidden_small)
                }
            }
        }

        private fun hideArrestViews(binding: LayoutItemCardArrestBinding) {
            with(binding) {
                arrestA.isVisible = false
                arrestB.isVisible = false
                arrestZ.isVisible = false
                arrestK1.isVisible = false
                arrestK2.isVisible = false
                arrestUnclarifiedReceipts.isVisible = false
                arrestHasArrests.isVisible = false
                arrestNotEnoughMoney.isVisible = false
                arrestTimeout.isVisible = false
                arrestBlocked.isVisible = false
            }
        }
    }

    companion object {
        const val PAYLOAD_FINANCES = "PAYLOAD_FINANCES"
    }
}
