/*
 * Shows a fixed list of declined-payment accounts in a RecyclerView, one row per account with its
 * short name and number. The hideMessage flag is handed to every view holder when it is created,
 * so all rows either show or hide their message text together.
 */
package app.chat.bank.features.sfm.mvp.declined_payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemSfmAttentionAccountBinding
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount

class DeclinedPaymentsAdapter(
    private val accounts: List<DeclinedPaymentsAccount>,
    private val hideMessage: Boolean,
) : RecyclerView.Adapter<DeclinedPaymentsAdapter.AccountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemSfmAttentionAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            return AccountViewHolder(it, hideMessage)
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bindAccount(accounts[position])
    }

    override fun getItemCount(): Int = accounts.size

    class AccountViewHolder(
        private val binding: ItemSfmAttentionAccountBinding,
        private val hideMessage: Boolean,
    ): RecyclerView.ViewHolder(binding.root) {

        fun bindAccount(account: DeclinedPaymentsAccount) = binding.run {
            tvAccountName.text = account.accountShortName
            tvAccountNumber.text = account.accountNumber
            // Set on every bind, so a recycled holder never keeps another row's visibility.
            tvMessage.isGone = hideMessage
        }
    }
}
