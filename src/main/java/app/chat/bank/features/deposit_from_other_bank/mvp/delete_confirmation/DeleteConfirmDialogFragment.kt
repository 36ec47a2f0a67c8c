/*
 * Shows a two-button alert that asks whether to delete a card and sends the choice to whichever
 * fragment listens under REQUEST_KEY_CLICK. Each button puts its own flag key and the card id from
 * the navigation arguments into the result bundle, then pops the dialog off the navigation back
 * stack. The listener tells the two answers apart by which flag key is present, not by the flag's
 * value.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.delete_confirmation

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ru.diftechsvc.R

class DeleteConfirmDialogFragment : DialogFragment() {

    /**
     * The listening fragment reads these same keys, so renaming one side alone makes the listener
     * silently ignore every click.
     */
    companion object {
        const val REQUEST_KEY_CLICK = "DeleteConfirmDialogFragment.REQUEST_KEY_CLICK"
        const val ARG_CARD_ID = "ARG_CARD_ID"
        const val ARG_POSITIVE_CLICKED = "ARG_POSITIVE_CLICKED"
        const val ARG_NEGATIVE_CLICKED = "ARG_NEGATIVE_CLICKED"
    }

    /**
     * This is parsed lazily on first access, and the only access is inside the button handlers, so
     * a missing or null cardId throws only when a button is pressed.
     */
    val navArgs: DeleteConfirmDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.deposit_from_other_bank_delete_title)
            .setPositiveButton(R.string.deposit_from_other_bank_delete_positive_action) { _, _ ->
                setFragmentResult(REQUEST_KEY_CLICK, bundleOf(
                    ARG_POSITIVE_CLICKED to true,
                    ARG_CARD_ID to navArgs.cardId
                ))
                // The result is stored before the pop, so it is already waiting when the listening
                // fragment is started again and receives it.
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.deposit_from_other_bank_delete_negative_action) { _, _ ->
                setFragmentResult(REQUEST_KEY_CLICK, bundleOf(
                    ARG_NEGATIVE_CLICKED to true,
                    ARG_CARD_ID to navArgs.cardId
                ))
                findNavController().popBackStack()
            }
            .create()
    }
}
