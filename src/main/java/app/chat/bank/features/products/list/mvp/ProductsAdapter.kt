/*
 * Fills the products screen list, where each row is a ProductWidgetData whose widgetCategory picks
 * the layout and the holder. getItemViewType turns the category into its enum ordinal,
 * onCreateViewHolder turns that ordinal back into a layout and a holder wired to the matching
 * callback, and onBindViewHolder casts the row's products to the type that holder expects. The
 * financesVisible flag is state shared by all rows: setFinancesVisible changes it and sends
 * PAYLOAD_FINANCES to every row, so only the amount visibility is updated in place. Whether
 * account and card groups are expanded is read and stored through getIsExpanded and
 * saveIsExpanded, not kept in the holders.
 */
package app.chat.bank.features.products.list.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemAccountExpiredBinding
import app.chat.bank.databinding.ItemCardParentBinding
import app.chat.bank.databinding.ItemChangeLoginDataBinding
import app.chat.bank.databinding.ItemDepositWidgetBinding
import app.chat.bank.databinding.ItemMyFinancesBinding
import app.chat.bank.databinding.ItemProductsSfmRestrictionsBinding
import app.chat.bank.databinding.ItemProductsUserMessageBinding
import app.chat.bank.tools.extensions.drawableStart
import app.chat.bank.tools.utils.ViewHeightAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

/**
 * ProductWidgetData is passed as the item callback that ListAdapter uses to diff old and new
 * lists.
 */
class ProductsAdapter(
    private val onItemClick: (ProductsContent) -> Unit,
    private val getIsExpanded: (ProductViewCategory) -> Boolean,
    private val saveIsExpanded: (ProductViewCategory, Boolean) -> Unit,
    private val onShowFinancesClick: () -> Unit,
    private val onChangeLoginDataClick: () -> Unit,
    private val onCloseDepositBusinessClick: () -> Unit,
    private val onDepositBusinessClick: () -> Unit,
    private val onAccountExpiringClick: () -> Unit,
    private val onSfmRestrictionsClick: () -> Unit,
    private var financesVisible: Boolean = false
) : ListAdapter<ProductWidgetData, RecyclerView.ViewHolder>(
    ProductWidgetData
) {

    companion object {
        /**
         * Marker put in the payload list so the three-argument onBindViewHolder can tell a
         * finances toggle apart from a content change.
         */
        private const val PAYLOAD_FINANCES = "PAYLOAD_FINANCES"
    }

    /**
     * Stores the flag first, because both the payload path and any later full bind read this
     * field, then marks every row from 0 to itemCount as changed with the payload. Rows whose
     * holders have no payload branch receive it but change nothing.
     */
    fun setFinancesVisible(value: Boolean) {
        financesVisible = value
        notifyItemRangeChanged(0, itemCount, PAYLOAD_FINANCES)
    }

    /**
     * The id comes from the first product in the row, so a row with an empty products list throws
     * here. Account rows use their account number; every other row returns -1, so all non-account
     * rows share one id.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position).products.first()
        return if (item is ProductsContent.Account) {
            item.accountNumber.toLong()
        } else {
            -1
        }
    }

    /**
     * Each category's ordinal is the view type, and onCreateViewHolder decodes it with the same
     * ordinals, so both stay in step if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).widgetCategory) {
            ProductViewCategory.WIDGET_MY_FINANCES -> ProductViewCategory.WIDGET_MY_FINANCES.ordinal
            ProductViewCategory.WIDGET_EXPIRING_ACCOUNT -> ProductViewCategory.WIDGET_EXPIRING_ACCOUNT.ordinal
            ProductViewCategory.ACCOUNTS -> ProductViewCategory.ACCOUNTS.ordinal
            ProductViewCategory.CARDS -> ProductViewCategory.CARDS.ordinal
            ProductViewCategory.WIDGET_CHANGE_LOGIN_DATA -> ProductViewCategory.WIDGET_CHANGE_LOGIN_DATA.ordinal
            ProductViewCategory.WIDGET_DEPOSIT_BUSINESS -> ProductViewCategory.WIDGET_DEPOSIT_BUSINESS.ordinal
            ProductViewCategory.WIDGET_SFM_RESTRICTIONS -> ProductViewCategory.WIDGET_SFM_RESTRICTIONS.ordinal
            ProductViewCategory.WIDGET_USER_MESSAGE -> ProductViewCategory.WIDGET_USER_MESSAGE.ordinal
            ProductViewCategory.EMPTY_ACCOUNTS -> ProductViewCategory.EMPTY_ACCOUNTS.ordinal
            ProductViewCategory.NONE -> ProductViewCategory.NONE.ordinal
        }
    }

    /**
     * The casts trust the category chosen in getItemViewType: an accounts row must hold only
     * accounts, and a widget row must hold a Widget as its first product. EmptyAccountsHolder has
     * no branch because its layout shows nothing that depends on data. The finances row searches
     * for the first MyFinances element rather than taking position 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(getItem(position)) {
            when (holder) {
                is AccountsHolder -> holder.bind(
                    accountType = widgetCategory,
                    accountList = products as List<ProductsContent.Account>,
                    financesVisible = financesVisible
                )
                is WidgetChaneLoginDataHolder -> holder.bind(products.first() as ProductsContent.Widget)
                is WidgetExpiringAccountHolder -> holder.bind(products.first() as ProductsContent.Widget)
                is UserMessageViewHolder -> holder.bind(products.first() as ProductsContent.Widget)
                is SfmRestrictionsViewHolder -> holder.bind((products.first()) as ProductsContent.Widget)
                is DepositBusinessHolder -> holder.bind(products.first() as ProductsContent.Widget)
                is MyFinancesViewHolder -> holder.bind(
                    products.first { it is ProductsContent.MyFinances } as ProductsContent.MyFinances,
                    financesVisible
                )
            }
        }
    }

    /**
     * Payloads from several merged notifications can arrive together, so contains checks for the
     * marker anywhere in the list. Without the marker, super falls through to the two-argument
     * full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A finances payload only toggles the visibility of amounts, without a full rebind
        if (payloads.contains(PAYLOAD_FINANCES)) {
            when (holder) {
                is AccountsHolder -> holder.setFinancesVisible(financesVisible)
                is MyFinancesViewHolder -> holder.setFinancesVisible(financesVisible)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    /**
     * The layout is chosen first and the holder second, both by view type. ACCOUNTS and CARDS
     * share one layout and one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            when (viewType) {
                ProductViewCategory.WIDGET_MY_FINANCES.ordinal -> R.layout.item_my_finances
                ProductViewCategory.WIDGET_EXPIRING_ACCOUNT.ordinal -> R.layout.item_account_expired
                ProductViewCategory.ACCOUNTS.ordinal,
                ProductViewCategory.CARDS.ordinal -> R.layout.item_card_parent
                ProductViewCategory.WIDGET_CHANGE_LOGIN_DATA.ordinal -> R.layout.item_change_login_data
                ProductViewCategory.WIDGET_USER_MESSAGE.ordinal -> R.layout.item_products_user_message
                ProductViewCategory.WIDGET_SFM_RESTRICTIONS.ordinal -> R.layout.item_products_sfm_restrictions
                ProductViewCategory.WIDGET_DEPOSIT_BUSINESS.ordinal -> R.layout.item_deposit_widget
                ProductViewCategory.EMPTY_ACCOUNTS.ordinal -> R.layout.item_empty_accounts
                else -> throw Exception()
            }, parent, false
        )
        // The viewType always comes from getItemViewType, so it is a valid index into values(). It
        // is read for every type, but only the accounts holder uses it.
        val category = ProductViewCategory.values()[viewType]
        return when (viewType) {
            ProductViewCategory.WIDGET_MY_FINANCES.ordinal -> MyFinancesViewHolder(view, onShowFinancesClick)
            ProductViewCategory.WIDGET_EXPIRING_ACCOUNT.ordinal -> WidgetExpiringAccountHolder(view, onAccountExpiringClick)
            ProductViewCategory.ACCOUNTS.ordinal,
            ProductViewCategory.CARDS.ordinal -> AccountsHolder(view, category, onItemClick, getIsExpanded, saveIsExpanded)
            ProductViewCategory.EMPTY_ACCOUNTS.ordinal -> EmptyAccountsHolder(view)
            ProductViewCategory.WIDGET_CHANGE_LOGIN_DATA.ordinal -> WidgetChaneLoginDataHolder(view, onChangeLoginDataClick)
            ProductViewCategory.WIDGET_USER_MESSAGE.ordinal -> UserMessageViewHolder(view)
            ProductViewCategory.WIDGET_SFM_RESTRICTIONS.ordinal -> SfmRestrictionsViewHolder(view, onSfmRestrictionsClick)
            ProductViewCategory.WIDGET_DEPOSIT_BUSINESS.ordinal -> DepositBusinessHolder(view, onDepositBusinessClick, onCloseDepositBusinessClick)
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    /**
     * The empty-accounts layout is static, so this holder needs no binding.
     */
    private class EmptyAccountsHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Shows a collapsible titled group of account or card rows in a nested list. The category
     * passed at creation is used only to set the arrow at first; bind works with the category of
     * the item it receives.
     */
    private class AccountsHolder(
        view: View,
        private val category: ProductViewCategory,
        private val onItemClick: (ProductsContent) -> Unit,
        private val getIsExpanded: (ProductViewCategory) -> Boolean,
        private val saveIsExpanded: (ProductViewCategory, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemCardParentBinding::bind)

        init {
            with(binding) {
                with(recyclerView) {
                    // The nested list does not scroll by itself; the outer list scrolls, and the
                    // group grows to fit its rows.
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false

                    val divItemDecoration = DividerItemDecoration(
                        recyclerView.context,
                        DividerItemDecoration.VERTICAL
                    )
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.line_divider)

                    if (drawable != null) {
                        divItemDecoration.setDrawable(drawable)
                    }
                    addItemDecoration(divItemDecoration)
                }

                // An arrow rotated 180 degrees marks a collapsed group and 0 marks an expanded
                // one, matching the rotations used in the click handler.
                if (!getIsExpanded(category)) {
                    binding.operationsCardArrow.rotation = 180f
                }
            }
        }

        /**
         * expanded is a local variable captured by the click listener, so each bind starts from
         * the stored state and each click flips it and saves it back.
         */
        fun bind(accountType: ProductViewCategory, accountList: List<ProductsContent.Account>, financesVisible: Boolean) {
            var expanded = getIsExpanded(accountType)
            with(binding) {
                // With an empty list the nested adapter is cleared, so no rows from an earlier
                // bind stay.
                if (accountList.isNotEmpty()) {
                    // A new nested adapter is made on every bind, carrying the current finances
                    // flag and the account list.
                    recyclerView.adapter = ProductAdapter(financesVisible, accountList, onItemClick)
                } else {
                    recyclerView.adapter = null
                }
                title.setText(accountType.descriptionRes)
                // On bind the list is shown or hidden at once; the animation runs only on click.
                recyclerView.visibility = if (expanded) View.VISIBLE else View.GONE
                // The activated state lets state-based drawables on the item change with
                // expansion.
                itemView.isActivated = expanded

                // Each bind replaces the previous listener. For example, with expanded true a tap
                // collapses the list over 500 ms, turns the arrow to 180, sets expanded to false
                // and saves false for this category.
                titleClickableArea.setOnClickListener {
                    if (expanded) {
                        ViewHeightAnimator.collapse(recyclerView, 500)
                        operationsCardArrow.animate().rotation(180f).start()
                    } else {
                        ViewHeightAnimator.expand(recyclerView, 500)
                        operationsCardArrow.animate().rotation(0f).start()
                    }

                    expanded = !expanded
                    saveIsExpanded(accountType, expanded)
                }
            }
        }

        /**
         * When bind cleared the adapter for an empty list, the as? cast gives null and nothing is
         * updated.
         */
        fun setFinancesVisible(financesVisible: Boolean) {
            (binding.recyclerView.adapter as? ProductAdapter)?.financesVisible = financesVisible
        }
    }

    /**
     * Shows a login-data widget with a title and a description; tapping anywhere on it calls the
     * callback.
     */
    private class WidgetChaneLoginDataHolder(
        view: View,
        private val onclickWidgetChangeLoginData: () -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemChangeLoginDataBinding::bind)

        fun bind(item: ProductsContent.Widget) {
            with(binding) {
                tvTitleAlert.setText(item.title)
                tvDescriptionAlert.setText(item.description)

                root.setOnClickListener {
                    onclickWidgetChangeLoginData()
                }
            }
        }
    }

    /**
     * Shows the expiring-accounts card, with an optional third line and a warning style.
     */
    private class WidgetExpiringAccountHolder(
        view: View,
        private val onClickWidgetExpiringAccount: () -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemAccountExpiredBinding::bind)

        fun bind(item: ProductsContent.Widget) {
            with(binding.accountsExpiry) {
                applyExpiringAccountStyle(item.optionalFlag)
                tvAccountsExpiryTitle.setText(item.title)
                tvAccountsExpiring.setText(item.description)
                // The optional line is hidden when its text is null or empty, and shown otherwise.
                tvAccountsExpired.isGone = item.optionalText.isNullOrEmpty()
                tvAccountsExpired.setText(item.optionalText)

                root.setOnClickListener {
                    onClickWidgetExpiringAccount()
                }
            }
        }

        /**
         * Only a true flag changes anything: it adds the expiring icon before the title and tints
         * the card background.
         */
        private fun applyExpiringAccountStyle(expiringAccountFlag: Boolean) {
            if (expiringAccountFlag) {
                with(binding.accountsExpiry) {
                    tvAccountsExpiryTitle.drawableStart(R.drawable.ic_accounts_expiring)
                    root.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.account_expiring))
                }
            }
        }
    }

    /**
     * Shows a title and description with no click handling.
     */
    private class UserMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemProductsUserMessageBinding::bind)

        fun bind(item: ProductsContent.Widget) {
            with(binding) {
                tvTitleAlert.setText(item.title)
                tvDescriptionAlert.setText(item.description)
            }
        }
    }

    /**
     * Shows only a title; tapping the card calls the restrictions callback.
     */
    private class SfmRestrictionsViewHolder(
        view: View,
        private val onSfmRestrictionsClick: () -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemProductsSfmRestrictionsBinding::bind)

        fun bind(item: ProductsContent.Widget) {
            with(binding) {
                tvTitleAlert.setText(item.title)

                root.setOnClickListener {
                    onSfmRestrictionsClick()
                }
            }
        }
    }

    /**
     * The close button has its own listener, so a tap on it calls the close callback instead of
     * the card's callback.
     */
    private class DepositBusinessHolder(
        view: View,
        private val onWidgetDepositBusinessClick: () -> Unit,
        private val onCloseDepositBusinessClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemDepositWidgetBinding::bind)

        fun bind(item: ProductsContent.Widget) {
            with(binding) {
                depositWidgetTitle.setText(item.title)
                depositWidgetDescription.setText(item.description)

                root.setOnClickListener {
                    onWidgetDepositBusinessClick()
                }

                closeButton.setOnClickListener {
                    onCloseDepositBusinessClick()
                }
            }
        }
    }

    /**
     * Shows a headline amount and a nested list of the other amounts, and an eye icon that asks
     * for the visibility to be toggled.
     */
    private class MyFinancesViewHolder(
        view: View,
        private val onShowFinancesClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemMyFinancesBinding::bind)

        fun bind(item: ProductsContent.MyFinances, financesVisible: Boolean) {
            with(binding) {
                // The first finance is the headline and the rest go to the nested list, so an
                // empty finances list throws here.
                val firstFinance = item.finances.first()
                val otherFinances = item.finances.drop(1)

                // The eye-off icon appears while amounts are visible, because tapping it will hide
                // them.
                switchImage.setImageResource(if (financesVisible) R.drawable.ic_eye_off else R.drawable.ic_eye_on)

                switchImage.setOnClickListener {
                    onShowFinancesClick()
                }

                // Amounts are filled in even when hidden, so a later payload toggle can reveal
                // them without a full rebind.
                myFinancesValue.isVisible = financesVisible
                rvMyFinances.isVisible = financesVisible
                ivHiddenBig.isVisible = !financesVisible
                ivHiddenSmall.isVisible = !financesVisible

                myFinancesValue.setAmount(firstFinance.amount)
                myFinancesValue.setCurrency(firstFinance.currency.character)
                rvMyFinances.adapter = MyFinancesAdapter(otherFinances)
            }
        }

        /**
         * Repeats only the visibility part of bind. The amounts are left as they were last bound.
         */
        fun setFinancesVisible(financesVisible: Boolean) {
            with(binding) {
                switchImage.setImageResource(if (financesVisible) R.drawable.ic_eye_off else R.drawable.ic_eye_on)
                myFinancesValue.isVisible = financesVisible
                rvMyFinances.isVisible = financesVisible
                ivHiddenBig.isVisible = !financesVisible
                ivHiddenSmall.isVisible = !financesVisible
            }
        }
    }
}
