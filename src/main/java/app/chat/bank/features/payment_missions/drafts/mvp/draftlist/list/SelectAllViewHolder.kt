/*
 * Binds the select-all row: the checkbox mirrors the item's isChecked, and a click reports the new
 * checked state to the listener, which is left to update the drafts.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ru.diftechsvc.R
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftSelectAll

class SelectAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface SelectAllListener {
        fun onCheckedChanged(value: Boolean)
    }

    fun bind(draftSelectAll: DraftSelectAll, listener: SelectAllListener) {
        with(itemView.findViewById<CheckBox>(R.id.checkBox)) {
            isChecked = draftSelectAll.isChecked
        }
        // The value is read after the click has toggled the box.
        itemView.findViewById<CheckBox>(R.id.checkBox).setOnClickListener {
            listener.onCheckedChanged(itemView.findViewById<CheckBox>(R.id.checkBox).isChecked)
        }
    }
}
