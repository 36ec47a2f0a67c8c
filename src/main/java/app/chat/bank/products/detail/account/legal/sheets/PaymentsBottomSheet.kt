/*
 * Shows a bottom sheet menu of five payment actions and reports which one was tapped through the
 * Fragment Result API. Every click listener follows the same order: close the dialog, then post a
 * bundle under REQUEST_KEY_CLICK that holds one true flag keyed by the chosen action. Unlike the
 * other two sheets, it takes no arguments and reads none.
 */
package app.chat.bank.products.detail.account.legal.sheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetAccountLegalPaymentsBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class PaymentsBottomSheet :
    BottomSheetMenuFragment(R.layout.bottom_sheet_account_legal_payments) {

    private val binding by viewBinding(BottomSheetAccountLegalPaymentsBinding::class.java, CreateMethod.BIND)

    /**
     * Each bundle carries exactly one key, so a receiver can branch on containsKey for the five
     * ARG_*_CLICKED names.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.transfersSelf.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_TRANSFER_SELF_CLICKED to true))
        }
        binding.simple.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_PAYMENT_SIMPLE_CLICKED to true))
        }
        binding.housingAndCommunalServices.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_HOUSING_AND_COMMUNAL_CLICKED to true))
        }
        binding.taxSelf.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_TAX_SELF_CLICKED to true))
        }
        binding.taxOther.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_TAX_OTHER_CLICKED to true))
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * This request key differs from the deposit and more sheets' keys, so results from this menu
     * are delivered only to listeners registered under this key.
     */
    companion object {
        private const val REQUEST_KEY_CLICK = "PaymentsBottomDialog.REQUEST_KEY_CLICK"
        private const val ARG_TRANSFER_SELF_CLICKED = "ARG_TRANSFER_SELF_CLICKED"
        private const val ARG_PAYMENT_SIMPLE_CLICKED = "ARG_PAYMENT_SIMPLE_CLICKED"
        private const val ARG_HOUSING_AND_COMMUNAL_CLICKED = "ARG_HOUSING_AND_COMMUNAL_CLICKED"
        private const val ARG_TAX_SELF_CLICKED = "ARG_TAX_SELF_CLICKED"
        private const val ARG_TAX_OTHER_CLICKED = "ARG_TAX_OTHER_CLICKED"
    }
}
