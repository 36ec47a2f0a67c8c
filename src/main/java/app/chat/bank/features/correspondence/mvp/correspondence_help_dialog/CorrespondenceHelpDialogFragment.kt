/*
 * Shows a cancelable alert dialog whose only content is the string resource
 * correspondence_list_view_full_version, with no buttons.
 */
package app.chat.bank.features.correspondence.mvp.correspondence_help_dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.diftechsvc.R

class CorrespondenceHelpDialogFragment : DialogFragment() {
   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
       .setMessage(R.string.correspondence_list_view_full_version)
       .setCancelable(true)
       .create()
}
