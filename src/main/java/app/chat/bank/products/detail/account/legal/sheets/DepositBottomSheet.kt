/*
 * Shows a bottom sheet menu with two deposit options and reports the tapped one to the parent
 * through the Fragment Result API. Each tap closes the dialog first and then posts a bundle under
 * REQUEST_KEY_CLICK that holds a single true flag, whose key names the choice. The other-bank
 * option is shown only when the argument passed to newInstance asks for it.
 */
package app.chat.bank.products.detail.account.legal.sheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetAccountLegalDepositBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class DepositBottomSheet :
    BottomSheetMenuFragment(R.layout.bottom_sheet_account_legal_deposit) {

    private val binding by viewBinding(BottomSheetAccountLegalDepositBinding::class.java, CreateMethod.BIND)

    /**
     * Throws IllegalStateException if the sheet was created without arguments, so instances should
     * come from newInstance, and a missing key reads as false.
     */
    private val isOtherBankVisible: Boolean
        get() = requireArguments().getBoolean(ARG_IS_NEED_TO_SHOW_OTHER_BANK)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.depositSelf.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_REQUISITES_CLICKED to true))
        }
        binding.depositOtherBank.isVisible = isOtherBankVisible
        binding.depositOtherBank.setOnClickListener {
            dialog?.dismiss()
            // The other-bank option reports under ARG_TARIFFS_CLICKED, so a listener tells the two
            // options apart by which of the two keys is present.
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_TARIFFS_CLICKED to true))
        }

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


    companion object {
        private const val ARG_IS_NEED_TO_SHOW_OTHER_BANK = "ARG_IS_NEED_TO_SHOW_OTHER_BANK"

        private const val REQUEST_KEY_CLICK = "DepositBottomDialog.REQUEST_KEY_CLICK"
        private const val ARG_REQUISITES_CLICKED = "ARG_REQUISITES_CLICKED"
        private const val ARG_TARIFFS_CLICKED = "ARG_TARIFFS_CLICKED"

        fun newInstance(isNeedToShowOtherBank: Boolean) = DepositBottomSheet()
            .apply {
                arguments = bundleOf(
                    ARG_IS_NEED_TO_SHOW_OTHER_BANK to isNeedToShowOtherBank
                )
            }
    }
}
