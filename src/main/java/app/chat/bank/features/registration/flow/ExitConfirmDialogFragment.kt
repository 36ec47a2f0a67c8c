/*
 * Shows a two-button exit confirmation and reports the choice through the fragment result API
 * rather than a callback. Both buttons publish under the same request key. The bundle holds one
 * true flag, and which flag is present tells a listener for that key which button was pressed.
 */
package app.chat.bank.features.registration.flow

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.diftechsvc.R

class ExitConfirmDialogFragment : DialogFragment() {

    /**
     * Building the dialog here lets DialogFragment recreate it after a configuration change.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.registration_dialog_exit_message)
            .setPositiveButton(R.string.registration_dialog_positive) { _, _ ->
                setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_POSITIVE_CLICKED to true))
            }
            .setNegativeButton(R.string.registration_dialog_negative) { _, _ ->
                setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_NEGATIVE_CLICKED to true))
            }
            .create()
    }

    companion object {
        private const val REQUEST_KEY_CLICK: String = "ExitConfirmDialog.REQUEST_KEY_CLICK"
        private const val ARG_POSITIVE_CLICKED = "ARG_POSITIVE_CLICKED"
        private const val ARG_NEGATIVE_CLICKED = "ARG_NEGATIVE_CLICKED"
    }
}
