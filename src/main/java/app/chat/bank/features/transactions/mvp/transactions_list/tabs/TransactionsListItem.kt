/*
 * Defines the two kinds of row in the transaction list and how DiffUtil matches them across
 * updates: transaction rows by id, and date headers by their date text.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs

import android.text.Spannable
import androidx.recyclerview.widget.DiffUtil

sealed class TransactionsListItem {
    data class DateTitle(val date: String) : TransactionsListItem()
    data class TransactionItem(val id: String, val name: String, val description: String, val amount: Spannable) :
        TransactionsListItem()

    companion object TransactionDiffCallback : DiffUtil.ItemCallback<TransactionsListItem>() {

        // only called for items of the same type, after areItemsTheSame returned true
        override fun areContentsTheSame(
            oldItem: TransactionsListItem,
            newItem: TransactionsListItem
        ): Boolean {
            // amount is compared as text, so a row whose amount has the same characters but
            // different spans counts as unchanged and is not rebound.
            return when (oldItem) {
                is DateTitle -> oldItem.date == (newItem as DateTitle).date
                is TransactionItem ->
                    oldItem.name == (newItem as TransactionItem).name &&
                            oldItem.description == newItem.description &&
                            oldItem.amount.toString() == newItem.amount.toString()
            }
        }

        override fun areItemsTheSame(
            oldItem: TransactionsListItem,
            newItem: TransactionsListItem
        ): Boolean {
            return when {
                // All other pairs use data class equality. Two date titles match only when their
                // date strings are equal, and a title never matches a transaction item.
                oldItem is TransactionItem && newItem is TransactionItem -> oldItem.id == newItem.id
                else -> oldItem == newItem
            }
        }
    }
}
