/*
 * Binds a fixed list of tariffs to RecyclerView rows. Each row shows the tariff name, its linked
 * account, a masked account number, one inflated line per service with its price, and an optional
 * block of extra info. Clicks are not handled here: they go to the two callbacks given at
 * construction, so the screen's presenter decides what happens.
 */
package app.chat.bank.tariffs.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.tariffs.domain.model.Tariff
import app.chat.bank.tools.extensions.formatAmount
import app.chat.bank.tools.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_tariffs.*
import ru.diftechsvc.R

/**
 * The hideChangeButton flag applies to every row alike, and offers is only read by position.
 */
class TariffsAdapter(
    private val offers: List<Tariff>,
    private val hideChangeButton: Boolean,
    private val onChangeTariffClicked: (String) -> Unit,
    private val onLearnMoreClicked: () -> Unit
) : RecyclerView.Adapter<TariffsAdapter.TariffViewHolder>() {

    override fun onBindViewHolder(holder: TariffViewHolder, position: Int) {
        holder.bind(offers[position], hideChangeButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffViewHolder {
        return TariffViewHolder(parent.inflate(R.layout.item_tariffs))
    }

    override fun getItemCount(): Int = offers.size

    inner class TariffViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: Tariff, hideChangeButton: Boolean) {
            tariff_name.apply {
                text = item.tariffName
            }

            account_name.apply {
                text = item.relateAccountName
            }

            account_card_number.apply {
                // Masks the account number as its first five and last three characters around one
                // asterisk, e.g. 12345678901234567890 becomes "Расчетный 12345*890".
                text = "Расчетный ${item.relateAccountNumber.substring(0, 5)}*${item.relateAccountNumber.substring(item.relateAccountNumber.length-3)}"
            }

            serviceList.apply {
                // Rows are recycled, so the old service lines must be removed before this tariff's
                // are added, or a reused row would keep the previous tariff's services.
                removeAllViews()
                item.tariffServices.forEach {
                    // The inflate call passes attachToRoot as false, so the line gets
                    // serviceList's layout params and is attached only once, by addView.
                    addView(LayoutInflater.from(containerView.context).inflate(R.layout.item_service_tariffs, serviceList, false).apply {
                        findViewById<AppCompatTextView>(R.id.service).apply {
                            text = it.name
                        }
                        findViewById<AppCompatTextView>(R.id.service_sum).apply {
                            text = containerView.context.getString(R.string.account_ruble_balance_format,  it.price)
                        }
                    })
                }
            }
            // The click passes the account number, not the tariff name, to the callback. When
            // hideChangeButton is true the button is hidden, but its listener is still set.
            change_tariff.apply { // change tariff button
                setOnClickListener { onChangeTariffClicked(item.relateAccountNumber) }
                visibility = if (hideChangeButton) GONE else VISIBLE
            }

            learn_more.apply {
                setOnClickListener { onLearnMoreClicked() }
            }

            dopinfo.apply {
                // Visibility is set on every bind in both directions, since a recycled row may
                // have shown another tariff's extra info.
                visibility = if (item.extraInfo != null) VISIBLE else GONE
                item.extraInfo?.let {
                    date.text = it.date
                    sum.text = containerView.context.getString(R.string.account_ruble_balance_format,  formatAmount(it.sum))
                    count.text = it.count.toString()
                    dopinfo_name.text = it.name
                }
            }
        }
    }
}
