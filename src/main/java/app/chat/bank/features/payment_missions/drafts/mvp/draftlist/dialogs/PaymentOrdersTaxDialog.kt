/*
 * Shows a bottom sheet with two tax payment choices built on an existing payment's
 * PrefillPaymentData. newInstance stores that data in the arguments, so it survives recreation.
 * Each choice closes the sheet and posts a fragment result under REQUEST_KEY_CLICK. The result
 * holds either ARG_TAX_SELF_CLICKED or ARG_TAX_OTHER_CLICKED set to true, together with the same
 * prefill data. The listener tells the choices apart by which flag key is present.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import kotlinx.android.synthetic.main.bottom_sheet_payment_orders_tax_payments.*
import ru.diftechsvc.R

/**
 * Диалог выбора варианта налогового платежа на основе данных существующего платежа
 */
class PaymentOrdersTaxDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_payment_orders_tax_payments) {

    companion object {

        const val REQUEST_KEY_CLICK = "PaymentOrdersTaxBottomDialog.REQUEST_KEY_CLICK"
        const val ARG_TAX_SELF_CLICKED = "ARG_TAX_SELF_CLICKED"
        const val ARG_TAX_OTHER_CLICKED = "ARG_TAX_OTHER_CLICKED"

        /**
         * The same key is used both in the arguments and inside the result bundle, so the listener
         * reads the data under this string.
         */
        private const val ARG_PREFILL_PAYMENT_DATA = "ARG_PREFILL_PAYMENT_DATA"

        fun newInstance(prefillPaymentData: PrefillPaymentData) = PaymentOrdersTaxDialog().apply {
            arguments = bundleOf(
                ARG_PREFILL_PAYMENT_DATA to prefillPaymentData
            )
        }
    }

    /**
     * Read from the arguments on each access. requireArguments throws if the instance was not made
     * through newInstance.
     */
    private val prefillPaymentData: PrefillPaymentData
        get() = requireArguments().get(ARG_PREFILL_PAYMENT_DATA) as PrefillPaymentData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        tvTaxSelf.setOnClickListener {
            // The sheet is closed first. The result is delivered to the registered listener once
            // that listener's lifecycle is at least started.
            dialog?.dismiss()
            setFragmentResult(
                REQUEST_KEY_CLICK,
                bundleOf(
                    ARG_TAX_SELF_CLICKED to true,
                    ARG_PREFILL_PAYMENT_DATA to prefillPaymentData
                )
            )
        }
        tvTaxOther.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(
                REQUEST_KEY_CLICK,
                bundleOf(
                    ARG_TAX_OTHER_CLICKED to true,
                    ARG_PREFILL_PAYMENT_DATA to prefillPaymentData
                )
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
