/*
 * Shows each identification type as a row with a single title and hands the tapped type to
 * onItemPicked. The list is fixed at construction, and the item count follows its size.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification.dialogs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.domain.global.model.PaymentIdentificationType
import app.chat.bank.tools.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_simple.title
import ru.diftechsvc.R

class IdentificationTypeAdapter(
    private val identificationTypes: List<PaymentIdentificationType>,
    private val onItemPicked: (PaymentIdentificationType) -> Unit
) : RecyclerView.Adapter<IdentificationTypeAdapter.IdentificationTypeViewHolder>() {

    inner class IdentificationTypeViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The click listener is set again on every bind, so a recycled row reports the item it
         * currently shows.
         */
        fun bind(item: PaymentIdentificationType) = containerView.run {
            title.text = item.description
            setOnClickListener {
                onItemPicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentificationTypeViewHolder =
        IdentificationTypeViewHolder(
            parent.inflate(R.layout.item_simple)
        )

    override fun onBindViewHolder(holder: IdentificationTypeViewHolder, position: Int) {
        // The position stays below getItemCount, which is the list size, so the index is in range.
        holder.bind(identificationTypes[position])
    }

    override fun getItemCount(): Int = identificationTypes.size
}
