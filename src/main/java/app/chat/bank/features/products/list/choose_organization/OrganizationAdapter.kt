/*
 * Renders each OrganizationItem as a row with its short name and a checked or empty checkbox icon,
 * and passes a row tap to the onItemSelected callback supplied by the owner. The list is fixed at
 * construction and no method changes it, so the checkboxes show only the isSelected flags passed
 * in.
 */
package app.chat.bank.features.products.list.choose_organization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemChooseOrganizationBinding
import ru.diftechsvc.R

class OrganizationAdapter(
    private val items: List<OrganizationItem>,
    private val onItemSelected: (OrganizationItem) -> Unit
) : RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder>() {

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
        val binding = ItemChooseOrganizationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrganizationViewHolder(binding)
    }

    override fun getItemCount(): Int = items.count()

    inner class OrganizationViewHolder(
        private val binding: ItemChooseOrganizationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrganizationItem) {
            binding.organization.text = item.shortName
            binding.selectedIcon.setImageResource(
                when {
                    item.isSelected -> R.drawable.ic_checkbox_checked
                    else -> R.drawable.ic_checkbox_empty
                }
            )
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now rather than one it showed earlier.
            binding.root.setOnClickListener {
                onItemSelected(item)
            }
        }
    }
}
