/*
 * Shows a full-screen error dialog configured by a plain argument bundle holding the message and
 * the button text. The close button and system Back both post a result under REQUEST_KEY_CLICK
 * carrying tag and a cancel flag. In both cases the dialog then dismisses itself, so listeners do
 * not need to close it.
 */
package app.chat.bank.features.error

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.FullScreenDialogFragment
import ru.diftechsvc.R

class ErrorFragment : FullScreenDialogFragment(R.layout.fragment_error) {

    private fun sendResultAndDismiss() {
        setFragmentResult(
            REQUEST_KEY_CLICK,
            bundleOf(
                "ARG_TAG" to tag,
                ARG_CANCEL_CLICKED to true,
            ),
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing message becomes an empty string, so fromHtml always receives non-null input.
        val errorMessage = arguments?.getString(ARG_MESSAGE) ?: ""
        val htmlErrorMessage =
            HtmlCompat.fromHtml(errorMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
        view.findViewById<TextView>(R.id.tvMessage).text =
            htmlErrorMessage

        view.findViewById<Button>(R.id.btnClose).apply {
            // With no ARG_BUTTON_TEXT this sets null, and the button shows no label.
            text =  arguments?.getString(ARG_BUTTON_TEXT)
            setOnClickListener {
                sendResultAndDismiss()
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
            sendResultAndDismiss()
        }
    }

    override fun onDestroyView() = super.onDestroyView()

    companion object {

        const val ARG_MESSAGE = "ARG_MESSAGE"
        const val ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT"
        const val REQUEST_KEY_CLICK = "ErrorFragment.REQUEST_KEY_CLICK"
        const val ARG_CANCEL_CLICKED = "ARG_CANCEL_CLICKED"

    }
}
