/*
 * Shows a list of correspondent account items in a RecyclerView, one row inflated per item and
 * bound by position, and passes the tapped item to the onItemSelected callback. The adapter never
 * changes the list or any isSelected flag itself; the tick icon only reflects the flag each item
 * already carries.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.tools.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_correspondent_account.*
import ru.diftechsvc.R

class CorrespondentAccountAdapter(
    private val items: List<CorrespondentAccountItem>,
    private val onItemSelected: (CorrespondentAccountItem) -> Unit,
) : RecyclerView.Adapter<CorrespondentAccountAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_correspondent_account)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ), LayoutContainer {

        fun bind(item: CorrespondentAccountItem) {
            correspondent_account_number.text = item.correspondentAccountNumber
            // GONE rather than INVISIBLE, so rows without the tick leave no blank space for it.
            selected_icon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // A listener is set on every bind, replacing the previous one, so a recycled row
            // reports the item it shows now.
            containerView.setOnClickListener {
                onItemSelected(item)
            }
        }
    }
}
