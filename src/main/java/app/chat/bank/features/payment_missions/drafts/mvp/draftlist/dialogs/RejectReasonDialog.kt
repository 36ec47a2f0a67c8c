/*
 * Shows a full-screen dialog with the bank status and the reason a draft was returned. newInstance
 * saves both strings in the arguments, and they are read back each time the view is created. The
 * toolbar's navigation icon closes the dialog.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.chat.bank.abstracts.FullScreenDialogFragment
import kotlinx.android.synthetic.main.dialog_bank_reject_reason.*
import ru.diftechsvc.R

/**
 * Диалог отображения причины возврата черновика
 */
class RejectReasonDialog : FullScreenDialogFragment(R.layout.dialog_bank_reject_reason) {

    companion object {

        private const val ARG_BANK_STATUS = "ARG_BANK_STATUS"
        private const val ARG_REJECT_REASON = "ARG_REJECT_REASON"

        fun newInstance(bankStatus: String, rejectReason: String) = RejectReasonDialog()
            .apply {
                arguments = bundleOf(
                    ARG_BANK_STATUS to bankStatus,
                    ARG_REJECT_REASON to rejectReason,
                )
            }
    }

    /**
     * The cast throws when the key is missing, so the dialog must be created through newInstance.
     */
    private val bankStatus: String
        get() = requireArguments().getString(ARG_BANK_STATUS) as String

    private val rejectReason: String
        get() = requireArguments().getString(ARG_REJECT_REASON) as String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigation only closes the dialog; no result is sent back.
        toolbar.setNavigationOnClickListener { dismiss() }
        bankStatusButton.setBankStatus(bankStatus)
        text_view_bank_reject_reason.text = rejectReason
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
