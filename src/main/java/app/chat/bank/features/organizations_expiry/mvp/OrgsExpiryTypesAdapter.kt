/*
 * Shows each expiry section as a header with an arrow above a nested list of its organizations,
 * and that list is visible only while the section is expanded. Tapping the header flips the
 * section's isExpanded flag on the item in the shared list and rebinds that position, which
 * redraws both the arrow and the list visibility.
 */
package app.chat.bank.features.organizations_expiry.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.databinding.ItemOrganizationsExpiryBinding
import app.chat.bank.features.organizations_expiry.mvp.model.TypeExpiryUi
import app.chat.bank.tools.extensions.drawableEnd
import ru.diftechsvc.R

class OrgsExpiryTypesAdapter(
  private val types: List<TypeExpiryUi>,
) : RecyclerView.Adapter<OrgsExpiryTypesAdapter.TypeViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
    val viewBinding = ItemOrganizationsExpiryBinding.inflate(LayoutInflater.from(parent.context),
      parent, false)
    return TypeViewHolder(viewBinding)
  }

  override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
    holder.bind(types[position])
  }

  override fun getItemCount(): Int = types.size

  inner class TypeViewHolder(private val binding: ItemOrganizationsExpiryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      // The decoration is added once in init, because adding it in bind would stack another one on
      // every rebind.
      binding.rvOrganizations.addItemDecoration(ItemSpacingDecoration(12))
    }

    fun bind(type: TypeExpiryUi) {
      with(binding) {
        tvName.text = type.name
        tvName.drawableEnd(if (type.isExpanded) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down)
        // Toggle the section and redraw it
        tvName.setOnClickListener {
          // Finds the item in the adapter's own list and flips its flag, and
          // bindingAdapterPosition gives the holder's current position at tap time.
          types.firstOrNull { it == type }?.let {
            it.isExpanded = !it.isExpanded
            notifyItemChanged(bindingAdapterPosition)
          }
        }
        rvOrganizations.apply {
          isVisible = type.isExpanded
          // A new nested adapter is created on every bind, including each toggle.
          adapter = OrganizationExpiryAdapter(type.organizations)
        }
      }
    }
  }
}
