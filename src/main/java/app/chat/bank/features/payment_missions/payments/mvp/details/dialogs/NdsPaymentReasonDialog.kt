/*
 * A full-screen dialog for editing a payment reason. It prefills the field from the navigation
 * argument and enables Save only while the text is non-empty. On Save it posts the text as a
 * fragment result under REQUEST_KEY, stored under PAYMENT_REASON, and then closes. The toolbar's
 * back arrow closes the dialog without posting any result.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.FullScreenDialogFragment
import kotlinx.android.synthetic.main.dialog_nds_payment_reason.*
import ru.diftechsvc.R

class NdsPaymentReasonDialog : FullScreenDialogFragment(R.layout.dialog_nds_payment_reason) {

    private val args: NdsPaymentReasonDialogArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text_edit_reason.run {
            // A null argument shows as an empty field.
            setText(args.paymentPurpose ?: "")
            doOnTextChanged { text, _, _, _ ->
                button_save.isEnabled = !text.isNullOrEmpty()
            }
        }
        button_save.setOnClickListener {
            // The result is set before dismiss so that the listener registered for REQUEST_KEY
            // receives it.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(PAYMENT_REASON to text_edit_reason.text.toString())
            )
            dismiss()
        }
        toolbar.setNavigationOnClickListener { dismiss() }
    }

    companion object {
        const val REQUEST_KEY = "NdsPaymentReasonDialog.REQUEST_KEY"
        const val PAYMENT_REASON = "NdsPaymentReasonDialog.PAYMENT_REASON"
    }
}
