/*
 * Renders a fixed list of AccountExpiryUi items as account rows, where each holder binds one
 * account's name, number, payment-system icon, type icon and optional expiry date. The list is
 * given once at construction and is not changed here, so the item count is always its size.
 */
package app.chat.bank.features.organizations_expiry.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemAccountExpiryBinding
import app.chat.bank.features.organizations_expiry.mvp.model.AccountExpiryUi
import app.chat.bank.tools.extensions.drawableStart

class OrgsExpiryAccountsAdapter(
  private val accounts: List<AccountExpiryUi>,
) : RecyclerView.Adapter<OrgsExpiryAccountsAdapter.AccountViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
    val viewBinding = ItemAccountExpiryBinding.inflate(LayoutInflater.from(parent.context), parent,
      false)
    return AccountViewHolder(viewBinding)
  }

  override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
    holder.bind(accounts[position])
  }

  override fun getItemCount(): Int = accounts.size

  inner class AccountViewHolder(private val binding: ItemAccountExpiryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(account: AccountExpiryUi) {
      with(binding) {
        tvAccountName.text = account.name
        tvAccountNumber.text = account.number
        // A null payment system is passed on as 0 in place of a resource id.
        tvAccountNumber.drawableStart(account.paymentSystem ?: 0)
        accountTypeIcon.apply {
          // Clearing the image when type is null keeps a recycled holder from showing the previous
          // account's icon.
          account.type?.let { icon -> setImageResource(icon) } ?: setImageDrawable(null)
        }
        tvExpiryDate.text = account.expiryDateStr
        // Hides the date view when there is no date string, so a missing date leaves no empty gap.
        tvExpiryDate.isGone = account.expiryDateStr == null
      }
    }
  }
}
