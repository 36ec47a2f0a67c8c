/*
 * Shows a bottom sheet that summarizes the payment orders picked for signing: the total amount
 * with the currency symbol, an optional amount available afterwards, the number selected and a
 * sign button. All data comes through the constructor, not through arguments. When the system
 * restores the sheet it uses the no-arg constructor, which holds zeros and an empty callback, so
 * onViewCreated closes such a sheet at once. A tap on the button passes the switch state to
 * onSignClicked. The caller can later change the button with setSignButtonEnabled.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs

import android.os.Bundle
import android.view.View
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.enums.Currency
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.ButtonTextProvider
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.NoOpButtonTextProvider
import app.chat.bank.tools.extensions.buildColoredAmount
import kotlinx.android.synthetic.main.bottom_sheet_payment_orders_sign_dialog.*
import ru.diftechsvc.R

/**
 * Диалог для подписи выбранных платежей
 */
class PaymentOrdersSignDialog(
    private val count: Int,
    private val amount: Double,
    private val currency: Currency,
    private val available: Double,
    private val dialogConfigurator: ButtonTextProvider,
    private val onSignClicked: (Boolean) -> Unit
) : BottomSheetMenuFragment(R.layout.bottom_sheet_payment_orders_sign_dialog) {

    /**
     * The system recreates a restored sheet through this constructor. The sums and the callback
     * are not kept, so such a sheet closes at once (see onViewCreated).
     */
    constructor() : this(0, 0.0, Currency.RUBLE, 0.0, NoOpButtonTextProvider(), {})

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-null state means this instance came from the no-arg constructor, so it has no real
        // sums or callback and must not be shown.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        text_view_summ.text = buildColoredAmount(
            amount,
            fractionColor = resources.getColor(R.color.text_secondary),
            suffix = currency.character
        )
        // Exact comparison: only a value of exactly 0.0 hides the line. For example, 1500.0 is
        // shown, formatted with the currency character as the second format argument.
        if (available == 0.0) {
            text_view_summ_available.visibility = View.GONE
        } else {
            text_view_summ_available.visibility = View.VISIBLE
            text_view_summ_available.text =
                getString(R.string.payment_orders_sign_available_after, available, currency.character)
        }
        // With nothing selected the button is disabled, and both the count label and the button
        // use the zero-count text instead of the provider's text.
        if (count == 0) {
            text_view_selected_count.text = view.resources.getString(R.string.payment_orders_list_select_payment_count_zero)
            button_sign_orders.isEnabled = false
            button_sign_orders.text = view.resources.getString(R.string.payment_orders_list_select_payment_count_zero)
        } else {
            // The count is used twice: once to choose the plural form and once as the format
            // argument. For example, 3 selects the form for 3, with "3" put into it.
            text_view_selected_count.text = view.resources.getQuantityString(
                R.plurals.payment_orders_selected_count_plurals, count, count
            )
            button_sign_orders.isEnabled = true
            button_sign_orders.text = dialogConfigurator.getButtonText(count)
        }
        // The switch is read at tap time, so the user can change it after the sheet opens.
        button_sign_orders.setOnClickListener {
            onSignClicked.invoke(
                switch_remove_after_sign.isChecked
            )
        }
    }

    /**
     * The button is found through the fragment's view, so this only works between view creation
     * and view destruction.
     */
    fun setSignButtonEnabled(enabled: Boolean) {
        button_sign_orders.isEnabled = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
