/*
 * Builds the sign-and-pay button label from a plural resource, using paymentsCount both to choose
 * the plural form and as the format argument, so 2 yields the form for two containing 2.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button

import android.content.Context
import ru.diftechsvc.R

/**
 * Button text provider for the sign-and-pay button.
 */
class PayButtonTextProvider(
    private val context: Context
) : ButtonTextProvider {

    override fun getButtonText(paymentsCount: Int): String {
        return context.resources.getQuantityString(
            R.plurals.payment_orders_selected_count_plurals_sign_pay_button,
            paymentsCount,
            paymentsCount
        )
    }
}
