/*
 * Binds one payment-order draft row. It fills the company texts and a colored amount with the
 * currency symbol. It shows or hides the creation line, the signature count and the bank status
 * depending on whether each value is null. The checkbox's visibility and state come from the item,
 * and clicks on the checkbox and on the whole row go to a DraftListener together with the bound
 * draft.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.enums.Currency
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.tools.extensions.buildColoredAmount
import app.chat.bank.ui.views.BankStatusButton
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ru.diftechsvc.R

class DraftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These callbacks are supplied by the adapter's owner; bind only reports events and does not
     * change the draft itself.
     */
    interface DraftListener {
        fun onDraftChecked(draft: DraftInfo, checked: Boolean)
        fun onDraftClicked(draft: DraftInfo)
    }

    fun bind(draftInfo: DraftInfo, currency: Currency, listener: DraftListener) {
        itemView.findViewById<TextView>(R.id.textViewCompanyName).text = draftInfo.companyName
        itemView.findViewById<TextView>(R.id.textViewCompany).text =
            draftInfo.companyDescription

        // The fractional part of the amount is drawn in the secondary text color, and the currency
        // character is appended as a suffix.
        itemView.findViewById<TextView>(R.id.textViewSumm).text =
            buildColoredAmount(
                draftInfo.summ,
                fractionColor = itemView.resources.getColor(R.color.text_secondary),
                suffix = currency.character
            )

        // Each optional field follows the same pattern: a non-null value shows and fills its
        // views, and null hides them with GONE so a recycled row does not keep values from an
        // earlier draft.
        draftInfo.createdByEmployerDate?.let {
            itemView.findViewById<TextView>(R.id.textViewCreated).apply {
                visibility = View.VISIBLE
                text = formatCreated(it)
            }
        } ?: run {
            itemView.findViewById<TextView>(R.id.textViewCreated).visibility = View.GONE
        }

        draftInfo.signCount?.let {
            itemView.findViewById<TextView>(R.id.textViewSignCountTitle).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.textViewSignCount).apply {
                visibility = View.VISIBLE
                text = it.toString()
            }
        } ?: run {
            itemView.findViewById<TextView>(R.id.textViewSignCountTitle).visibility =
                View.GONE
            itemView.findViewById<TextView>(R.id.textViewSignCount).visibility = View.GONE
        }

        draftInfo.bankStatus?.let {
            itemView.findViewById<BankStatusButton>(R.id.bankStatusButton).apply {
                visibility = View.VISIBLE
                setBankStatus(it)
            }
        } ?: run {
            itemView.findViewById<BankStatusButton>(R.id.bankStatusButton).visibility =
                View.GONE
        }

        itemView.findViewById<CheckBox>(R.id.checkBox).apply {
            visibility = if (draftInfo.showCheckbox) View.VISIBLE else View.GONE
            isChecked = draftInfo.isChecked
        }
        // The listener gets the checkbox state read after the click has toggled it, not the
        // isChecked value of the bound item.
        itemView.findViewById<CheckBox>(R.id.checkBox).setOnClickListener {
            listener.onDraftChecked(
                draftInfo,
                itemView.findViewById<CheckBox>(R.id.checkBox).isChecked
            )
        }
        itemView.setOnClickListener {
            listener.onDraftClicked(draftInfo)
        }
    }

    /**
     * Fills the two placeholders of the created-by-employer string with the date (yyyy-MM-dd) and
     * time (HH:mm:ss) of the zoned time, taken as they are in its own zone without conversion.
     */
    private fun formatCreated(time: ZonedDateTime): String {
        val datePattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val timePattern = DateTimeFormatter.ofPattern("HH:mm:ss")
        return String.format(
            itemView.resources.getString(R.string.payment_orders_drafts_created_by_employer),
            time.toLocalDateTime().format(datePattern),
            time.toLocalDateTime().format(timePattern)
        )
    }
}
