/*
 * Shows a bottom sheet summarising the selected payment orders and reports the user's confirmation
 * through the Fragment Result API. The factory packs the count, amount, currency, remove type and
 * single flag into the arguments bundle, and the private getters read them back on every access.
 * onViewCreated renders the amount and count, enables the button only for a non-zero count, and
 * wires the click to publish a result whose flag depends on the remove type.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.remove

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.enums.Currency
import app.chat.bank.tools.extensions.buildColoredAmount
import kotlinx.android.synthetic.main.bottom_sheet_payment_orders_remove_dialog.*
import ru.diftechsvc.R

class PaymentOrderRemoveDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_payment_orders_remove_dialog) {
    /**
     * Each getter re-reads the arguments, so the dialog must be built through factory:
     * requireArguments throws when no bundle is set, and these casts fail when the key is absent.
     */
    private val currency: Currency
        get() = requireArguments().get(ARG_CURRENCY) as Currency
    /**
     * Missing numeric or boolean keys do not fail but fall back to the Bundle defaults of 0.0, 0
     * and false.
     */
    private val ordersAmount: Double
        get() = requireArguments().getDouble(ARG_ORDERS_AMOUNT)
    private val kppElements: Int
        get() = requireArguments().getInt(ARG_KPP_ELEMENTS)
    private val removeType: PaymentOrderRemoveType
        get() = requireArguments().get(ARG_REMOVE_TYPE) as PaymentOrderRemoveType
    private val isSingle: Boolean
        get() = requireArguments().getBoolean(ARG_IS_SINGLE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The amount's fractional part is drawn in the secondary text colour, and the currency
        // character is appended as a suffix.
        text_view_summ.text = buildColoredAmount(
            ordersAmount,
            fractionColor = ContextCompat.getColor(requireContext(), R.color.text_secondary),
            suffix = currency.character)
        // With nothing selected, both labels show the same zero-count string and the button is
        // disabled, so no result can be sent.
        if (kppElements == 0) {
            text_view_selected_count.text =
                view.resources.getString(R.string.payment_orders_list_select_payment_count_zero)
            button_remove_orders.isEnabled = false
            button_remove_orders.text =
                view.resources.getString(R.string.payment_orders_list_select_payment_count_zero)
        } else {
            // kppElements is both the plural quantity and the format argument, so 3 picks the
            // resource's form for three and inserts 3.
            text_view_selected_count.text =
                view.resources.getQuantityString(
                    R.plurals.payment_orders_selected_count_plurals,
                    kppElements,
                    kppElements
                )
            button_remove_orders.isEnabled = true
            button_remove_orders.text =
                view.resources.getQuantityString(
                    R.plurals.payment_orders_selected_count_plurals_remove_button,
                    kppElements,
                    kppElements
                )
        }
        button_remove_orders.setOnClickListener {
            // The result carries exactly one true flag, chosen by removeType, plus isSingle; for
            // example, CANCEL with isSingle true yields ARG_CANCEL_CLICKED true and ARG_IS_SINGLE
            // true under REQUEST_KEY_CLICK.
            when (removeType) {
                PaymentOrderRemoveType.REMOVE -> setFragmentResult(
                    REQUEST_KEY_CLICK, bundleOf(
                        ARG_REMOVE_CLICKED to true,
                        ARG_IS_SINGLE to isSingle
                    )
                )
                PaymentOrderRemoveType.CANCEL -> setFragmentResult(
                    REQUEST_KEY_CLICK, bundleOf(
                        ARG_CANCEL_CLICKED to true,
                        ARG_IS_SINGLE to isSingle
                    )
                )
            }
        }
    }
    companion object {
        private const val REQUEST_KEY_CLICK = "PaymentOrdersRemoveDialog.REQUEST_KEY_CLICK"
        private const val ARG_CURRENCY = "ARG_CURRENCY"
        private const val ARG_ORDERS_AMOUNT = "ARG_ORDERS_AMOUNT"
        private const val ARG_KPP_ELEMENTS = "ARG_KPP_ELEMENTS"
        private const val ARG_REMOVE_TYPE = "ARG_REMOVE_TYPE"
        private const val ARG_IS_SINGLE = "ARG_IS_SINGLE"
        private const val ARG_REMOVE_CLICKED = "ARG_REMOVE_CLICKED"
        private const val ARG_CANCEL_CLICKED = "ARG_CANCEL_CLICKED"

        fun factory(
            kppElements: Int,
            ordersAmount: Double,
            currency: Currency,
            removeType: PaymentOrderRemoveType,
            isSingle: Boolean
        ): PaymentOrderRemoveDialog =
            PaymentOrderRemoveDialog().apply {
                arguments = bundleOf(
                    ARG_KPP_ELEMENTS to kppElements,
                    ARG_ORDERS_AMOUNT to ordersAmount,
                    ARG_CURRENCY to currency,
                    ARG_REMOVE_TYPE to removeType,
                    ARG_IS_SINGLE to isSingle
                )
            }
    }
}
