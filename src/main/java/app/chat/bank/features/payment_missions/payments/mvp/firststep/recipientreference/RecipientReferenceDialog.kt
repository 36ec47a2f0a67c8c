/*
 * Bottom sheet offering two choices, the available accounts or another bank, which reports the tap
 * as a fragment result and then closes. Both choices use the same REQUEST_KEY_CLICK, and a
 * listener tells them apart by which Boolean key is present. Each bundle carries only its own key,
 * set to true.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.recipientreference

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import kotlinx.android.synthetic.main.bottom_sheet_simple_payment_recipient_reference.*
import ru.diftechsvc.R

class RecipientReferenceDialog :
    BottomSheetMenuFragment(R.layout.bottom_sheet_simple_payment_recipient_reference) {

    companion object {
        const val REQUEST_KEY_CLICK = "RecipientReference.REQUEST_KEY_CLICK"
        const val ARG_AVAILABLE_ACCOUNTS_CLICKED = "ARG_AVAILABLE_ACCOUNTS_CLICKED"
        const val ARG_OTHER_BANK_CLICKED = "ARG_OTHER_BANK_CLICKED"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        availableAccountsTv.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY_CLICK,
                bundleOf(
                    ARG_AVAILABLE_ACCOUNTS_CLICKED to true
                )
            )
            dismiss()
        }

        // This bundle lacks ARG_AVAILABLE_ACCOUNTS_CLICKED, so reading that key with getBoolean
        // yields the default false.
        otherBanksTv.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY_CLICK,
                bundleOf(
                    ARG_OTHER_BANK_CLICKED to true
                )
            )
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
