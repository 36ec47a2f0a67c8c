package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.domain.global.model.PaymentPurposeCode
import kotlinx.android.synthetic.main.bottom_sheet_simple_payment_purpose_code.*
import ru.diftechsvc.R

/**
 * A bottom-sheet menu listing the payment purpose codes passed to newInstance. Picking a row posts
 * that code under REQUEST_KEY_PURPOSE_CODE_PICKED, stored under ARG_PURPOSE_CODE, and dismisses
 * the sheet. The list is read back from the fragment arguments in onViewCreated and submitted to a
 * CurrencyCodeConsumer, with a divider between rows.
 */
class PurposeCodeDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_simple_payment_purpose_code) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CurrencyCodeConsumer<PaymentPurposeCode> {
            setFragmentResult(
                REQUEST_KEY_PURPOSE_CODE_PICKED,
                bundleOf(ARG_PURPOSE_CODE to it)
            )
            dismiss()
        }
        recycler_view_purpose_code.adapter = adapter
        recycler_view_purpose_code.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!)
            }
        )

        val paymentPurposeCodes: List<PaymentPurposeCode> =
            requireArguments().getParcelableArrayList<PaymentPurposeCode>(ARG_PURPOSE_CODES) as List<PaymentPurposeCode>
        adapter.submitList(paymentPurposeCodes)
    }

    companion object {
        const val REQUEST_KEY_PURPOSE_CODE_PICKED = "PurposeCodeDialog.REQUEST_KEY_PURPOSE_CODE_PICKED"
        const val ARG_PURPOSE_CODE = "ARG_PURPOSE_CODE"
        private const val ARG_PURPOSE_CODES = "ARG_PURPOSE_CODES"

        fun newInstance(paymentPurposeCodes: List<PaymentPurposeCode>) =
            PurposeCodeDialog().apply {
                arguments = bundleOf(
                    ARG_PURPOSE_CODES to ArrayList(paymentPurposeCodes),
                )
            }
    }
}
