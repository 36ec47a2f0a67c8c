/*
 * Shows departments in a RecyclerView, marks the selected one with an icon and forwards a tapped
 * row's model to the callback. submitItems replaces the whole list and redraws every row.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_department.view.*
import ru.diftechsvc.R

class DepartmentsAdapter(
    val onDepartmentSelected: (DepartmentsUiModel) -> Unit
) : RecyclerView.Adapter<DepartmentsAdapter.DepartmentViewHolder>() {

    /**
     * The adapter's own list: submitItems copies new items into it rather than keeping the
     * caller's list.
     */
    private val items = arrayListOf<DepartmentsUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_department, parent, false)
        return DepartmentViewHolder(view)
    }

    override fun onBindViewHolder(holderDepartment: DepartmentViewHolder, position: Int) = holderDepartment.bind(items[position])

    override fun getItemCount(): Int = items.size

    fun submitItems(newItems: List<DepartmentsUiModel>) {
        items.clear()
        items.addAll(newItems)
        // No diff is computed, so every row is rebound, and the selection mark can move from any
        // row to any other.
        notifyDataSetChanged()
    }

    inner class DepartmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: DepartmentsUiModel) {
            itemView.departmentName.text = item.department.departmentName
            // Recycled holders keep old state, so both visibility cases are set on every bind.
            itemView.selectedIcon.visibility = if (item.selected) View.VISIBLE else View.GONE
            // The listener captures this bind's item, so a recycled row reports the model it now
            // shows.
            itemView.setOnClickListener {
                onDepartmentSelected.invoke(item)
            }
        }
    }
}
