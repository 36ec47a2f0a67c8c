/*
 * Shows an exit confirmation dialog and reports the pressed button to the parent fragment manager
 * as a fragment result under REQUEST_KEY_CLICK. The positive button puts ARG_EXIT_CLICKED = true
 * in the bundle and the negative one puts ARG_CANCEL_CLICKED = true. A listener therefore has to
 * check which key is present rather than read one flag.
 */
package app.chat.bank.features.exit

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import moxy.MvpAppCompatDialogFragment
import ru.diftechsvc.R

class ExitDialogFragment : MvpAppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_Alert)
            .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
            .setTitle(getString(R.string.settings_exit_dialog_title))
            .setMessage(getString(R.string.settings_exit_dialog_message))
            .setPositiveButton(getString(R.string.settings_exit_dialog_positive_action)) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY_CLICK,
                    bundleOf(ARG_EXIT_CLICKED to true)
                )
            }
            .setNegativeButton(getString(R.string.settings_exit_dialog_negative_action)) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    REQUEST_KEY_CLICK,
                    bundleOf(ARG_CANCEL_CLICKED to true)
                )
            }
            .show()

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A listener registered on the parent fragment manager must use these exact strings,
         * because results are matched by request key and bundle key.
         */
        const val REQUEST_KEY_CLICK = "ExitDialogFragment.REQUEST_KEY_CLICK"
        const val ARG_EXIT_CLICKED = "ARG_EXIT_CLICKED"
        const val ARG_CANCEL_CLICKED = "ARG_CANCEL_CLICKED"
    }
}
