/*
 * Bottom sheet menu offering four payment kinds: simple payment, housing and communal, own tax and
 * tax for another. A tap closes the sheet and publishes a fragment result under one request key.
 * The result bundle holds a single true flag, so a listener identifies the choice by which ARG_
 * key is present.
 */
package app.chat.bank.transfer.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

class PaymentOrdersBottomDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_payment_orders_payments) {

    companion object {
        /**
         * This key is private, so a listener outside this class must register under the same
         * literal string to receive the taps.
         */
        private const val REQUEST_KEY_CLICK = "PaymentOrdersBottomDialog.REQUEST_KEY_CLICK"
        const val ARG_PAYMENT_SIMPLE_CLICKED = "ARG_PAYMENT_SIMPLE_CLICKED"
        const val ARG_HOUSING_AND_COMMUNAL_CLICKED = "ARG_HOUSING_AND_COMMUNAL_CLICKED"
        const val ARG_TAX_OTHER_CLICKED = "ARG_TAX_OTHER_CLICKED"
        const val ARG_TAX_SELF_CLICKED = "ARG_TAX_SELF_CLICKED"
    }

    /**
     * Each click handler puts only its own flag in the bundle, so exactly one ARG_ key is true per
     * result and the other keys are absent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.paymentSimple).setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_PAYMENT_SIMPLE_CLICKED to true))
        }
        view.findViewById<TextView>(R.id.housingAndCommunal).setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(
                REQUEST_KEY_CLICK,
                bundleOf(ARG_HOUSING_AND_COMMUNAL_CLICKED to true)
            )
        }
        view.findViewById<TextView>(R.id.taxSelf).setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(
                REQUEST_KEY_CLICK, bundleOf(ARG_TAX_SELF_CLICKED to true)
            )
        }
        view.findViewById<TextView>(R.id.taxOther).setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(
                REQUEST_KEY_CLICK, bundleOf(ARG_TAX_OTHER_CLICKED to true)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
