/*
 * Adapter over a fixed list that shows who signs a draft. Each row has the signer's full name, a
 * status label whose background and text depend on the sign status, and the sign date with time.
 * The list is taken at construction and the adapter never changes it, so its size is the item
 * count.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.signs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.features.payment_missions.drafts.domain.SignModel
import app.chat.bank.features.payment_missions.drafts.domain.SignStatus
import app.chat.bank.tools.extensions.inflate
import java.time.format.DateTimeFormatter
import ru.diftechsvc.R

class SignAdapter(
    private val signList: List<SignModel>
) : RecyclerView.Adapter<SignAdapter.SignViewHolder>() {

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        holder.bind(signList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SignViewHolder(parent.inflate(R.layout.item_sign))

    override fun getItemCount() = signList.size

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    inner class SignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: SignModel) {
            itemView.findViewById<TextView>(R.id.textViewName).text = item.fullName
            // Each status that is handled sets both the background drawable and the text, so a
            // recycled row has both replaced.
            when (item.status) {
                SignStatus.SIGNED -> {
                    itemView.findViewById<TextView>(R.id.textViewStatus)
                        .setBackgroundResource(R.drawable.background_sign_success)
                    itemView.findViewById<TextView>(R.id.textViewStatus)
                        .setText(R.string.payment_orders_sign_list_status_success)
                }
                SignStatus.CREATED -> {
                    itemView.findViewById<TextView>(R.id.textViewStatus)
                        .setBackgroundResource(R.drawable.background_sign_created)
                    itemView.findViewById<TextView>(R.id.textViewStatus)
                        .setText(R.string.payment_orders_sign_list_status_created)
                }
                SignStatus.CANCELLED -> {
                    itemView.findViewById<TextView>(R.id.textViewStatus)
                        .setBackgroundResource(R.drawable.background_sign_cancelled)
                    itemView.findViewById<TextView>(R.id.textViewStatus)
                        .setText(R.string.payment_orders_sign_list_status_cancelled)
                }
            }
            // The pattern gives two-digit day, full month name, four-digit year, literal text,
            // then 24-hour time with seconds; month names follow the device default locale because
            // no locale is passed.
            itemView.findViewById<TextView>(R.id.textViewDate).text =
                item.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy в HH:mm:ss"))
        }
    }
}
