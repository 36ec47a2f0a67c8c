/*
 * Lets the user pick an NDS option from a group of chips and returns the choice through a fragment
 * result. Confirm stays disabled until a chip is checked. The fixed chips map to NoNds, NotTaxed
 * or a Custom with a preset rate. The custom chip reveals a text field that is validated before
 * anything is dispatched. Tapping the reason link posts a separate result under REQUEST_KEY_CLICK
 * and leaves the sheet open.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.domain.global.model.Custom
import app.chat.bank.domain.global.model.Nds
import app.chat.bank.domain.global.model.NoNds
import app.chat.bank.domain.global.model.NotTaxed
import app.chat.bank.tools.extensions.addOnGetFocusListener
import app.chat.bank.tools.extensions.expand
import kotlinx.android.synthetic.main.bottom_sheet_simple_payment_nds.*
import ru.diftechsvc.R

class NdsDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_simple_payment_nds) {

    companion object {
        // ARGUMENTS
        const val REQUEST_KEY_NDS_PICKED = "NdsDialog.REQUEST_KEY_NDS_PICKED"
        const val ARG_NDS = "ARG_NDS"

        const val REQUEST_KEY_CLICK = "NdsDialog.REQUEST_KEY_CLICK"
        const val ARG_NDS_REASON_CLICKED = "ARG_NDS_REASON_CLICKED"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // checkedId is -1 when no chip is checked, which disables confirm. The custom value field
        // shows only while the custom chip is checked.
        nds_picker.setOnCheckedChangeListener { _, checkedId ->
            button_confirm.isEnabled = checkedId != -1
            nds_custom_value_layout.isVisible = checkedId == R.id.nds_custom
        }

        nds_custom_value.addOnGetFocusListener {
            expand()
        }

        button_confirm.setOnClickListener {
            // A checked id matching no branch does nothing, because the when has no else.
            when (nds_picker.checkedChipId) {
                R.id.no_nds -> dispatchNds(NoNds())
                R.id.nds_not_taxed -> dispatchNds(NotTaxed())
                R.id.nds_zero -> dispatchNds(Custom("0"))
                R.id.nds_six -> dispatchNds(Custom("6"))
                R.id.nds_ten -> dispatchNds(Custom("10"))
                R.id.nds_twenty -> dispatchNds(Custom("20"))
                R.id.nds_custom -> {
                    // Custom rate must be a whole number from 0 to 99
                    val customNds = nds_custom_value.text?.toString()?.toIntOrNull()
                    // Blank or non-numeric text gives null and shows the error. For example, "07"
                    // dispatches Custom("7"), while "150" or "abc" shows the error and keeps the
                    // sheet open.
                    if (customNds != null && customNds in 0..99) {
                        dispatchNds(Custom(customNds.toString()))
                    } else {
                        nds_custom_value_layout.error =
                            getString(R.string.simple_payment_nds_custom_error)
                    }
                }
            }
        }

        nds_reason.setOnClickListener {
            // Only a true flag is sent. The listener decides what to do about the tapped reason
            // link.
            setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_NDS_REASON_CLICKED to true))
        }
    }

    /**
     * Publishes the choice under ARG_NDS and closes the sheet. bundleOf throws if the Nds value is
     * not a type a Bundle can hold.
     */
    private fun dispatchNds(nds: Nds) {
        setFragmentResult(REQUEST_KEY_NDS_PICKED, bundleOf(ARG_NDS to nds))
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
