/*
 * Builds a two-button alert that reports the user's choice back through the Fragment Result API
 * under REQUEST_KEY_CLICK. Each button puts a single boolean key in the result bundle, so a
 * listener tells the choices apart by which key is present rather than by its value.
 */
package app.chat.bank.features.loaders.mvp.interrupted

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.diftechsvc.R

class InterruptedDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.interrupted_dialog_message)
            .setPositiveButton(
                R.string.interrupted_dialog_positive,
                DialogInterface.OnClickListener { _, _ ->
                    setFragmentResult(
                        REQUEST_KEY_CLICK,
                        bundleOf(ARG_POSITIVE_CLICKED to true)
                    )
                }
            )
            .setNegativeButton(
                R.string.interrupted_dialog_negative,
                DialogInterface.OnClickListener { _, _ ->
                    setFragmentResult(
                        REQUEST_KEY_CLICK,
                        bundleOf(ARG_NEGATIVE_CLICKED to true)
                    )
                }
            )
            .create()
    }

    companion object {

        /**
         * The request key is prefixed with the class name, and InterruptedLoader registers its
         * listener on this key.
         */
        const val REQUEST_KEY_CLICK = "InterruptedDialog.REQUEST_KEY_CLICK"

        /**
         * The value stored under either key is always true. InterruptedLoader checks only whether
         * the key is present.
         */
        const val ARG_POSITIVE_CLICKED = "ARG_POSITIVE_CLICKED"
        const val ARG_NEGATIVE_CLICKED = "ARG_NEGATIVE_CLICKED"
    }
}
