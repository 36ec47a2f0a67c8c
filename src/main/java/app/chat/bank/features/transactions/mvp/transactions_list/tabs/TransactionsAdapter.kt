/*
 * Shows a flat list of date headers and transaction rows in a RecyclerView, with changes between
 * lists worked out by TransactionDiffCallback. getItemViewType maps each item's subclass to a
 * layout resource id. onCreateViewHolder inflates the binding for that id, and onBindViewHolder
 * casts the item to the type its holder expects. Clicks on transaction rows go to the callback
 * given to the constructor.
 */
package app.chat.bank.features.transactions.mvp.transactions_list.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemTransactionsBinding
import app.chat.bank.databinding.ItemTransactionsDateBinding
import ru.diftechsvc.R

class TransactionsAdapter(private val onItemClicked: (TransactionsListItem.TransactionItem) -> Unit) :
    ListAdapter<TransactionsListItem, RecyclerView.ViewHolder>(
        TransactionsListItem.TransactionDiffCallback
    ) {

    companion object {
        /**
         * Layout resource ids are used as view type values, so each row type has its own distinct
         * nonzero id.
         */
        const val DATE_TITLE = R.layout.item_transactions_date
        const val TRANSACTION = R.layout.item_transactions
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created for the view type taken from the item at
        // this same position.
        when (holder) {
            is DateTitleViewHolder -> holder.bind(getItem(position) as TransactionsListItem.DateTitle)
            is TransactionViewHolder -> holder.bind(getItem(position) as TransactionsListItem.TransactionItem)
            else -> throw IllegalStateException("Unsupported viewHolder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TRANSACTION -> {
                val binding =
                    ItemTransactionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TransactionViewHolder(binding, onItemClicked)
            }
            DATE_TITLE -> {
                val binding =
                    ItemTransactionsDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateTitleViewHolder(binding)
            }
            else -> throw IllegalStateException("Unsupported viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Covers every case of the sealed class, so adding a new item subclass will not compile
        // until it is mapped here.
        return when (getItem(position)) {
            is TransactionsListItem.DateTitle -> DATE_TITLE
            is TransactionsListItem.TransactionItem -> TRANSACTION
        }
    }

    class DateTitleViewHolder(private val binding: ItemTransactionsDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionsListItem.DateTitle) {
            binding.dateTitle.text = item.date
        }
    }

    class TransactionViewHolder(
        private val binding: ItemTransactionsBinding,
        private val onItemClicked: (TransactionsListItem.TransactionItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionsListItem.TransactionItem) {
            binding.transactionName.text = item.name
            binding.transactionDescription.text = item.description
            binding.transactionAmount.text = item.amount

            // Set again on every bind, so a recycled holder reports the item it shows now and not
            // the one it showed before.
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }
    }
}
