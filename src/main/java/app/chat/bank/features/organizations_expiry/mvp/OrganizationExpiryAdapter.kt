/*
 * Binds a fixed list of organizations into expandable rows that show name, inn text, an optional
 * expiry date and, when accounts exist, a nested account list in rvAccounts. Expansion state lives
 * in each item's mutable isExpanded flag, not in the adapter. Tapping a row flips that flag and
 * rebinds the position, and bind then derives the arrow icon, the divider and the nested list
 * visibility from it.
 */
package app.chat.bank.features.organizations_expiry.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemOrganizationExpiryBinding
import app.chat.bank.features.organizations_expiry.mvp.model.OrganizationExpiryUi
import ru.diftechsvc.R

class OrganizationExpiryAdapter(
    private val organizations: List<OrganizationExpiryUi>
) : RecyclerView.Adapter<OrganizationExpiryAdapter.OrganizationViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrganizationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOrganizationExpiryBinding.inflate(inflater, parent, false)
        return OrganizationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: OrganizationViewHolder,
        position: Int
    ) {
        holder.bind(organizations[position])
    }

    override fun getItemCount() = organizations.size

    inner class OrganizationViewHolder(
        private val binding: ItemOrganizationExpiryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Added once per holder rather than in bind, so rebinding a recycled row does not stack
         * extra dividers on the nested list.
         */
        init {
            binding.rvAccounts.addItemDecoration(
                DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL)
            )
        }

        fun bind(item: OrganizationExpiryUi) {
            binding.tvOrganizationName.text = item.name
            binding.tvOrganizationInn.text = item.inn

            binding.tvExpiryDate.text = item.expiryDateStr
            binding.tvExpiryDate.isVisible = item.expiryDateStr != null

            // Rows without accounts cannot expand. The arrow and list are hidden and the listener
            // is cleared, because a recycled holder may still carry them from a row with accounts.
            if (item.accounts.isEmpty()) {
                binding.ivArrow.isVisible = false
                binding.viewDivider.isInvisible = true
                binding.rvAccounts.isVisible = false
                binding.rvAccounts.adapter = null
                binding.root.setOnClickListener(null)

            } else {
                binding.ivArrow.setImageResource(
                    if (item.isExpanded) {
                        R.drawable.ic_arrow_drop_up
                    } else {
                        R.drawable.ic_arrow_drop_down
                    }
                )
                binding.ivArrow.isVisible = true
                // Invisible rather than gone, so the divider keeps its layout space while
                // collapsed.
                binding.viewDivider.isInvisible = !item.isExpanded
                binding.rvAccounts.isGone = !item.isExpanded
                binding.rvAccounts.adapter = OrgsExpiryAccountsAdapter(item.accounts)
                binding.root.setOnClickListener {
                    // Flips isExpanded on the first element equal to item; notifyItemChanged makes
                    // RecyclerView call bind again for this row, which redraws from the new flag.
                    val it = organizations.find { it == item }
                    if (it != null) {
                        it.isExpanded = !it.isExpanded
                        notifyItemChanged(adapterPosition)
                    }
                }
            }
        }
    }
}
