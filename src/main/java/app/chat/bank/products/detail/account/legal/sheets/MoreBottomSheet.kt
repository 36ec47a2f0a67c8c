/*
 * Shows a three-item account menu (requisites, tariff, edit) and reports the tapped item to the
 * parent through the Fragment Result API. The request key and flag keys are public, so the parent
 * can listen under REQUEST_KEY_CLICK and check which flag is present. Each result bundle holds
 * exactly one true flag. The tariff item is hidden unless newInstance was called with true.
 */
package app.chat.bank.products.detail.account.legal.sheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetAccountLegalMoreBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class MoreBottomSheet :
    BottomSheetMenuFragment(R.layout.bottom_sheet_account_legal_more) {

    private val binding by viewBinding(BottomSheetAccountLegalMoreBinding::class.java, CreateMethod.BIND)

    /**
     * Read from the arguments on every access, and requireArguments throws when the sheet was
     * created without newInstance.
     */
    private val isTariffsVisible: Boolean
        get() = requireArguments().getBoolean(ARG_TARIFFS_VISIBLE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.requisites.setOnClickListener {
            // Dismissing before posting means the sheet is already closing when the parent reacts
            // to the result.
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_REQUISITES_CLICKED to true))
        }
        binding.tariff.isVisible = isTariffsVisible
        binding.tariff.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_TARIFFS_CLICKED to true))
        }
        binding.edit.setOnClickListener {
            dialog?.dismiss()
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_EDIT_CLICKED to true))
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


    companion object {
        private const val ARG_TARIFFS_VISIBLE = "ARG_TARIFFS_VISIBLE"

        const val REQUEST_KEY_CLICK = "MoreInfoBottomDialog.REQUEST_KEY_CLICK"

        const val ARG_TARIFFS_CLICKED = "ARG_TARIFFS_CLICKED"
        const val ARG_REQUISITES_CLICKED = "ARG_REQUISITES_CLICKED"
        const val ARG_EDIT_CLICKED = "ARG_EDIT_CLICKED"

        fun newInstance(isTariffsVisible: Boolean): MoreBottomSheet {
            return MoreBottomSheet().apply {
                arguments = bundleOf(
                    ARG_TARIFFS_VISIBLE to isTariffsVisible
                )
            }
        }
    }
}
