/*
 * Shows a full-screen dialog configured from navigation arguments: a title, an optional subtitle,
 * an HTML message, up to three optional link rows and a close button. Each tap is sent to the
 * caller through setFragmentResult under REQUEST_KEY_CLICK. The result carries args.tag and one
 * true flag naming the tapped row or close. The close button and the back key share handleClose,
 * which pops the dialog only when isAutoClose is set. Otherwise the listener must close it.
 */
package app.chat.bank.features.attention

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.abstracts.FullScreenDialogFragment
import app.chat.bank.analytics.AnalyticsLogger
import app.chat.bank.analytics_common.AnalyticsEvent
import app.chat.bank.databinding.DialogAttentionBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class AttentionDialogFragment : FullScreenDialogFragment(R.layout.dialog_attention) {

	companion object {
		/**
		 * One request key serves every result from this dialog, so a listener checks ARG_TAG to
		 * tell dialogs apart and the *_CLICKED flag to tell which row was tapped.
		 */
		const val REQUEST_KEY_CLICK = "AttentionDialogFragment.REQUEST_KEY_CLICK"
		const val ARG_TAG = "ARG_TAG"
		const val ARG_CLOSE_CLICKED = "ARG_CLOSE_CLICKED"
		const val ARG_SIGNED_DOCUMENTS_CLICKED = "ARG_SIGNED_DOCUMENTS_CLICKED"
		const val ARG_WAITING_SIGN_CLICKED = "ARG_WAITING_SIGN_CLICKED"
		const val ARG_IN_PROGRESS_CLICKED = "ARG_IN_PROGRESS_CLICKED"
	}

	private val binding by viewBinding<DialogAttentionBinding>(createMethod = CreateMethod.BIND)
	private val args by navArgs<AttentionDialogFragmentArgs>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {
			// A null title falls back to the default attention title string.
			tvTitle.text = args.title ?: getString(R.string.attention_dialog_title)

			// A null or empty subtitle leaves tvSubtitle at its layout visibility, and only a
			// non-empty one is made visible.
			args.subtitle?.takeIf { it.isNotEmpty() }?.let {
				tvSubtitle.visibility = View.VISIBLE
				tvSubtitle.text = args.subtitle
			}
			// Compact HTML mode renders markup in the message as styled text instead of showing
			// raw tags.
			tvMessage.text = HtmlCompat.fromHtml(args.message, HtmlCompat.FROM_HTML_MODE_COMPACT)

			// The divider shows if any row is shown, e.g. only hasInProgress true still shows it.
			divider.visibility = if (args.hasSignedDocuments || args.hasWaitingSign || args.hasInProgress) {
				View.VISIBLE
			} else {
				View.GONE
			}
			tvSignedDocuments.visibility = if (args.hasSignedDocuments) {
				View.VISIBLE
			} else {
				View.GONE
			}
			tvSignedDocuments.setOnClickListener {
				setFragmentResult(REQUEST_KEY_CLICK, bundleOf(
					ARG_TAG to args.tag,
					ARG_SIGNED_DOCUMENTS_CLICKED to true
				))
			}
			tvWaitingSign.visibility = if (args.hasWaitingSign) {
				View.VISIBLE
			} else {
				View.GONE
			}
			tvWaitingSign.setOnClickListener {
				setFragmentResult(REQUEST_KEY_CLICK, bundleOf(
					ARG_TAG to args.tag,
					ARG_WAITING_SIGN_CLICKED to true
				))
			}
			tvInProgress.visibility = if (args.hasInProgress) {
				View.VISIBLE
			} else {
				View.GONE
			}
			tvInProgress.setOnClickListener {
				setFragmentResult(REQUEST_KEY_CLICK, bundleOf(
					ARG_TAG to args.tag,
					ARG_IN_PROGRESS_CLICKED to true
				))
			}
			// Without this flag the button keeps the colors from the layout.
			if (args.isNeedBlueStyleButton) {
				btnClose.backgroundTintList = ColorStateList.valueOf(
					ContextCompat.getColor(
						requireContext(),
						R.color.colorBlue
					)
				)
				btnClose.setTextColor(
					ColorStateList.valueOf(
						ContextCompat.getColor(
							requireContext(),
							R.color.colorWhite
						)
					)
				)
			}
			btnClose.text = args.buttonText ?: getString(R.string.attention_close_action)
			btnClose.setOnClickListener { handleClose() }
		}
		// Not cancelable, so outside taps don't dismiss, and back reaches the key listener below.
		isCancelable = false
		// Releasing the back key closes the dialog the same way as the close button
		dialog?.setOnKeyListener { _, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
				handleClose()
				// Consuming only the release keeps one back press from sending two close results.
				true
			} else {
				false
			}
		}
		// Logged on every view creation, so a recreated view logs the event again.
		AnalyticsLogger.logEvent(AnalyticsEvent.ATTENTION_SCREEN)
	}

	/**
	 * The close result is sent before any navigation, and without isAutoClose the dialog stays
	 * open until the listener acts.
	 */
	private fun handleClose() {
		setFragmentResult(REQUEST_KEY_CLICK, bundleOf(
			ARG_TAG to args.tag,
			ARG_CLOSE_CLICKED to true
		))
		if (args.isAutoClose) {
			findNavController().popBackStack()
		}
	}
}
