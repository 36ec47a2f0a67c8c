/*
 * A bottom sheet that lists the types passed to newInstance and returns the picked one through the
 * fragment result API, then closes itself. The result goes under
 * REQUEST_KEY_IDENTIFICATION_TYPE_PICKED, with the type stored under ARG_IDENTIFICATION_TYPE.
 */
package app.chat.bank.features.payment_missions.payments.mvp.identification.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.domain.global.model.PaymentIdentificationType
import kotlinx.android.synthetic.main.bottom_sheet_jkh_payment_identification_type.recycler_view_identification_type
import ru.diftechsvc.R

class IdentificationTypeDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_jkh_payment_identification_type) {

    companion object {

        const val REQUEST_KEY_IDENTIFICATION_TYPE_PICKED = "IdentificationTypeDialog.REQUEST_KEY_IDENTIFICATION_TYPE_PICKED"
        const val ARG_IDENTIFICATION_TYPE = "ARG_IDENTIFICATION_TYPE"
        private const val ARG_IDENTIFICATION_TYPES = "ARG_IDENTIFICATION_TYPES"

        fun newInstance(identificationTypes: List<PaymentIdentificationType>): IdentificationTypeDialog {
            return IdentificationTypeDialog().apply {
                // Copies the list, so later changes to the caller's list do not reach the dialog.
                arguments = bundleOf(ARG_IDENTIFICATION_TYPES to ArrayList(identificationTypes))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing list gives an empty sheet instead of failing, but requireArguments still
        // throws if the dialog has no arguments at all.
        val identificationTypes = requireArguments().getParcelableArrayList<PaymentIdentificationType>(ARG_IDENTIFICATION_TYPES) ?: emptyList()
        recycler_view_identification_type.adapter = IdentificationTypeAdapter(identificationTypes) { item ->
            setFragmentResult(REQUEST_KEY_IDENTIFICATION_TYPE_PICKED, bundleOf(ARG_IDENTIFICATION_TYPE to item))
            // The result is set before dismissing, so a listener for the request key gets the
            // picked type.
            dismiss()
        }
    }
}
