/*
 * Shows a full-screen error dialog built from navigation arguments: a title, an HTML message, a
 * close button and an optional second button. The close button, the optional button and a released
 * Back key each post a fragment result under REQUEST_KEY_CLICK. That result carries the caller's
 * tag and a flag naming the action. The dialog pops itself only when isAutoClose is set; otherwise
 * the result listener must close it.
 */
package app.chat.bank.features.error

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.FullScreenDialogFragment
import app.chat.bank.analytics.AnalyticsLogger
import app.chat.bank.analytics_common.AnalyticsEvent
import ru.diftechsvc.R

class ErrorDialogFragment : FullScreenDialogFragment(R.layout.dialog_error) {

    val navArgs: ErrorDialogFragmentArgs by navArgs()

    /**
     * The bundle key "ARG_TAG" is a literal rather than a constant, so listeners must read that
     * exact string.
     */
    private fun sendResultAndPop() {
        setFragmentResult(
            REQUEST_KEY_CLICK,
            bundleOf(
                "ARG_TAG" to navArgs.tag,
                ARG_CLOSE_CLICKED to true,
            ),
        )
        if (navArgs.isAutoClose) {
            findNavController().navigateUp()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvTitle).text =
            navArgs.title ?: getString(R.string.error_dialog_title)
        view.findViewById<TextView>(R.id.tvMessage).text =
            HtmlCompat.fromHtml(navArgs.message, HtmlCompat.FROM_HTML_MODE_COMPACT)

        view.findViewById<Button>(R.id.btnClose).apply {
            text = navArgs.buttonText ?: getString(R.string.error_dialog_close_action)
            setOnClickListener {
                sendResultAndPop()
            }
        }

        // When optionalAction is null the button is hidden, but it still gets a listener; that
        // listener posts the same result with the optional-clicked flag.
        navArgs.optionalAction.let {
            view.findViewById<Button>(R.id.btnOptional).apply {
                text = it
                visibility = if (it != null) View.VISIBLE else View.GONE
                setOnClickListener { _ ->
                    setFragmentResult(
                        REQUEST_KEY_CLICK,
                        bundleOf(
                            "ARG_TAG" to navArgs.tag,
                            ARG_OPTIONAL_CLICKED to true,
                        ),
                    )
                    if (navArgs.isAutoClose) {
                        findNavController().navigateUp()
                    }
                }
            }
        }
        // Not cancelable, so touches outside or Back cannot dismiss the dialog without sending a
        // result.
        isCancelable = false
        // Only ACTION_UP is consumed, so one Back press sends one result; other keys return false
        // and get default handling.
        dialog?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                sendResultAndPop()
                true
            } else {
                false
            }
        }
        // Logged on every view creation, including recreation after a configuration change.
        AnalyticsLogger.logEvent(AnalyticsEvent.ERROR_SCREEN)
    }

    override fun onDestroyView() = super.onDestroyView()

    companion object {

        const val REQUEST_KEY_CLICK = "ErrorDialogFragment.REQUEST_KEY_CLICK"
        const val ARG_CLOSE_CLICKED = "ARG_CLOSE_CLICKED"
        const val ARG_OPTIONAL_CLICKED = "ARG_OPTIONAL_CLICKED"

    }
}
