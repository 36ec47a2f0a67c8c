/*
 * Fills one account row view from an AccountUiModel: name, type label, masked number, a balance
 * formatted with the currency label, and two optional logos. bind may run many times on the same
 * view, so every call replaces the click listener and rewrites every field. The default click
 * handler does nothing.
 */
package app.chat.bank.ui.includes.accounts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.chat.bank.tools.extensions.buildAmountWithLabel
import kotlinx.android.extensions.LayoutContainer
import ru.diftechsvc.R

class AccountViewBinder(override val containerView: View) : LayoutContainer {

    fun bind(account: AccountUiModel, onItemClicked: (AccountUiModel) -> Unit = {}) {
        containerView.setOnClickListener { onItemClicked(account) }

        containerView.findViewById<TextView>(R.id.account_name).text = account.name

        containerView.findViewById<ImageView>(R.id.account_type_logo).run {
            // A null logo hides the image and clears its drawable, so a reused row never keeps the
            // previous account's picture. A present logo makes the image visible again.
            account.typeLogo?.also {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: run {
                visibility = View.GONE
                setImageDrawable(null)
            }
        }

        containerView.findViewById<ImageView>(R.id.payment_system_logo).run {
            account.paymentSystemLogo?.also {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: run {
                visibility = View.GONE
                setImageDrawable(null)
            }
        }

        containerView.findViewById<TextView>(R.id.account_type_name).setText(account.typeNameRes)

        containerView.findViewById<TextView>(R.id.account_number_masked).text = account.maskedCardOrAccount

        // The amount's fraction is drawn in the secondary text colour, and the currency character
        // is added as a coloured label.
        containerView.findViewById<TextView>(R.id.account_balance).text =
            buildAmountWithLabel(
                account.balance,
                fractionColor = ResourcesCompat.getColor(containerView.resources, R.color.text_secondary, null),
                label = account.currencyCharacter,
                coloredLabel = true
            )
    }
}
