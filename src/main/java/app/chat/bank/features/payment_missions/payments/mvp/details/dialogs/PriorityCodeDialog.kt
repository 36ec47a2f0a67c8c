/*
 * A bottom-sheet menu listing the payment priority codes passed to newInstance. Tapping a row
 * posts that code as a Parcelable fragment result under REQUEST_KEY_PRIORITY_CODE_PICKED, stored
 * under ARG_PRIORITY_CODE, and then dismisses the sheet. The list is read from the fragment
 * arguments rather than a field, so it comes back when the fragment is recreated. Rows are drawn
 * by CurrencyCodeConsumer with a divider between them.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.domain.global.model.PaymentPriority
import kotlinx.android.synthetic.main.bottom_sheet_simple_payment_order_code.*
import ru.diftechsvc.R

class PriorityCodeDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_simple_payment_order_code) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CurrencyCodeConsumer<PaymentPriority> {
            setFragmentResult(
                REQUEST_KEY_PRIORITY_CODE_PICKED,
                bundleOf(ARG_PRIORITY_CODE to it)
            )
            dismiss()
        }
        recycler_view_priorities.adapter = adapter
        recycler_view_priorities.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!)
            }
        )

        val paymentPriorityCodes: List<PaymentPriority> =
            requireArguments().getParcelableArrayList(ARG_PRIORITY_CODES) ?: emptyList()
        adapter.submitList(paymentPriorityCodes)
    }

    companion object {
        const val REQUEST_KEY_PRIORITY_CODE_PICKED = "PriorityCodeDialog.REQUEST_KEY_PRIORITY_CODE_PICKED"
        const val ARG_PRIORITY_CODE = "ARG_PRIORITY_CODE"
        private const val ARG_PRIORITY_CODES = "ARG_PRIORITY_CODES"

        fun newInstance(paymentPriorityCodes: List<PaymentPriority>) =
            PriorityCodeDialog().apply {
                arguments = bundleOf(
                    ARG_PRIORITY_CODES to paymentPriorityCodes,
                )
            }
    }
}
