/*
 * Renders a date header row of the drafts list by writing the item's date into a text view as
 * two-digit day, full Russian month name, comma and year.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.diftechsvc.R
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class DraftDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(draftDate: DraftDate) {
        // A null date writes nothing, so the view keeps whatever text it already had.
        draftDate.date?.let {
            itemView.findViewById<TextView>(R.id.textViewDate).text =
                it.format(DateTimeFormatter.ofPattern("dd MMMM, yyyy", Locale("ru", "RU")))
        }
    }
}
