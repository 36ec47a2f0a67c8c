/*
 * Shows a full-screen success dialog built from navigation arguments and reports button presses to
 * whoever opened it through the fragment result API. Title, message and optional button text come
 * from the args. Each close or optional press posts a bundle under REQUEST_KEY_CLICK carrying the
 * caller's tag, and pops the dialog only when isAutoClose is set. A Moxy presenter, built through
 * an injected factory, decides whether to open the evaluation dialog and turns results from child
 * screens into navigation calls.
 */
package app.chat.bank.features.success

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.HookedFullScreenDialogFragment
import app.chat.bank.analytics.AnalyticsLogger
import app.chat.bank.analytics_common.AnalyticsEvent
import app.chat.bank.features.main.MainActivity
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SuccessDialogFragment : HookedFullScreenDialogFragment(R.layout.dialog_success), SuccessDialogView {

    companion object {
        /**
         * Callers listen on this key. Each bundle holds ARG_TAG plus either ARG_CLOSE_CLICKED or
         * ARG_OPTIONAL_CLICKED set to true, so the tag tells apart dialogs that share the key.
         */
        const val REQUEST_KEY_CLICK = "SuccessDialogFragment.REQUEST_KEY_CLICK"
        const val ARG_OPTIONAL_CLICKED = "ARG_OPTIONAL_CLICKED"
        const val ARG_CLOSE_CLICKED = "ARG_CLOSE_CLICKED"
        const val ARG_TAG = "ARG_TAG"

        const val SHOW_WHAT_IMPROVE_REQUEST_KEY = "SHOW_WHAT_IMPROVE_REQUEST_KEY"
    }

    @Inject
    lateinit var presenterFactory: SuccessDialogPresenter.Factory

    val args: SuccessDialogFragmentArgs by navArgs()

    /**
     * Moxy creates the presenter lazily through the factory, so presenterFactory must already be
     * set; the args flag isShowAppEvaluation is passed in as the presenter's autoClose.
     */
    private val presenter: SuccessDialogPresenter by moxyPresenter {
        presenterFactory.create(args.isShowAppEvaluation)
    }

    override fun onPreCreate() {
        // Hands this fragment to the success component; presenterFactory is lateinit and must be
        // filled before the presenter delegate first runs.
        ChatApplication.getInstance().appComponent.getSuccessComponent().onSuccessShown(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results posted by screens opened from here come back under these keys: a what-improve
        // request opens that screen, and STORE_LAUNCHED sends the user to the main activity.
        setFragmentResultListener(SHOW_WHAT_IMPROVE_REQUEST_KEY) { _, _ ->
            presenter.onWhatImproveClick()
        }
        setFragmentResultListener("STORE_LAUNCHED") { _, _ ->
            presenter.onMainScreenClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = requireView().findViewById<TextView>(R.id.tvTitle)
        // A null title falls back to the default string resource.
        title.text = args.title ?: getString(R.string.success_dialog_title)

        val message = requireView().findViewById<TextView>(R.id.tvMessage)
        // HTML parsing ignores raw newlines, so each one becomes a line break first; for example
        // "Paid\nThanks" renders on two lines.
        message.text = HtmlCompat.fromHtml(
            args.message.replace("\n", "<br>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        val submitButton = requireView().findViewById<Button>(R.id.btnNavigateMain)
        // The main button and the back key share this action, so both post the same close result.
        val closeDialog = {
            setFragmentResult(
                REQUEST_KEY_CLICK,
                bundleOf(
                    ARG_TAG to args.tag,
                    ARG_CLOSE_CLICKED to true,
                ),
            )
            if (args.isAutoClose) {
                // Without isAutoClose the dialog stays open until something else pops it.
                findNavController().popBackStack()
            }
        }
        submitButton.setOnClickListener { closeDialog() }

        val optionalAction = args.optionalAction
        val optionalButton = requireView().findViewById<Button>(R.id.btnOptional)
        optionalButton.text = optionalAction
        // With no optional action the button gets null text and is hidden.
        optionalButton.visibility = if (optionalAction != null) View.VISIBLE else View.GONE
        optionalButton.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY_CLICK,
                bundleOf(
                    ARG_TAG to args.tag,
                    ARG_OPTIONAL_CLICKED to true,
                ),
            )
            if (args.isAutoClose) {
                findNavController().popBackStack()
            }
        }

        // Turning off cancel stops back and outside taps from dismissing the dialog without a
        // result; the key listener below handles back instead.
        isCancelable = false
        // Releasing the back key acts like the close button
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (event.action) {
                // Only the key release closes, so one press posts one result; key-down events are
                // left unconsumed.
                KeyEvent.ACTION_UP -> if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog()
                    true
                } else false
                else -> false
            }
        }

        // This is logged each time the view is created, including after the fragment is recreated.
        AnalyticsLogger.logEvent(AnalyticsEvent.SUCCESS_SCREEN)
    }

    override fun openWhatImprove() {
        findNavController().navigate(R.id.whatImproveFragment)
    }

    override fun openEvaluation() {
        findNavController().navigate(R.id.evaluationDialogFragment)
    }

    override fun openMainScreen() {
        // Starts MainActivity from this fragment's context; the dialog itself is not popped here.
        startActivity(MainActivity.createIntent(requireContext()))
    }
}
