/*
 * Models the rows of the products list as a sealed hierarchy: account or card rows, a finances
 * block, text widgets and a loading placeholder. The companion object serves as the DiffUtil
 * callback for comparing old and new item lists.
 */
package app.chat.bank.features.products.list.mvp

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency

sealed class ProductsContent {

    data class Account(
        val accountNumber: String,
        val accountType: AccountType?,
        val accountTypeName: String,
        val accountShortName: String?,
        val isCanPay: Boolean,
        val isCanCreate: Boolean,
        val isOwner: Boolean,
        val amount: Double,
        val canReadOnly: Boolean,
        val widgetType: String?,
        val absId: Long?,
        val currency: Currency,
        @param:DrawableRes val icon: Int,
        val isCard: Boolean,
        @param:DrawableRes val paymentSystemIcon: Int,
        val cardEnding: String,
        val isClosed: Boolean,
        val overdraftLimUnused: Double?,
        val arrests: List<Arrest>,
    ) : ProductsContent() {

        /**
         * Each arrest kind carries a string id. Accounts hold them as a list, so one account can
         * carry several kinds.
         */
        enum class Arrest(val id: String) {
            A("\u0410"),
            B("B"),
            Z("\u0417"),
            K1("K1"),
            K2("K2"),
            BLOCKED("LCK"),
        }
    }

    data class MyFinances(
        val finances: List<MyFinance>,
    ) : ProductsContent()

    data class Widget(
        val title: String,
        val description: String,
        val optionalText: String? = null,
        val optionalFlag: Boolean = false,
    ) : ProductsContent()

    /**
     * Loading is a singleton, so every Loading placeholder equals every other one and DiffUtil
     * keeps it in place across updates.
     */
    object Loading : ProductsContent()

    companion object : DiffUtil.ItemCallback<ProductsContent>() {
        /**
         * An item's identity is full data-class equality. If an account's amount changes, DiffUtil
         * treats it as a different item and reports a removal plus an insertion rather than a
         * change.
         */
        override fun areItemsTheSame(oldItem: ProductsContent, newItem: ProductsContent): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProductsContent, newItem: ProductsContent): Boolean {
            return oldItem == newItem
        }
    }
}
