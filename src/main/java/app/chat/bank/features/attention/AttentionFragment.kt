/*
 * Shows a full-screen dialog whose message and button text come from plain fragment arguments, not
 * navigation args. The button and the system back press both go through handleClose. It reports a
 * cancel result under REQUEST_KEY_CLICK and then dismisses.
 */
package app.chat.bank.features.attention

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import app.chat.bank.abstracts.FullScreenDialogFragment
import app.chat.bank.databinding.FragmentAttentionBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class AttentionFragment : FullScreenDialogFragment(R.layout.fragment_attention) {

	companion object {
		const val REQUEST_KEY_CLICK = "AttentionFragment.REQUEST_KEY_CLICK"
		const val ARG_TAG = "ARG_TAG"
		const val ARG_CANCEL_CLICKED = "ARG_CANCEL_CLICKED"
		const val ARG_MESSAGE = "ARG_MESSAGE"
		const val ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT"
	}

	private val binding: FragmentAttentionBinding by viewBinding(createMethod = CreateMethod.BIND)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// A missing message becomes empty. Newlines turn into <br> before HTML parsing, which
		// would otherwise collapse them, e.g. "a\nb" shows on two lines.
		val message = HtmlCompat.fromHtml(
			arguments?.getString(ARG_MESSAGE).orEmpty().replace("\n", "<br>"),
			HtmlCompat.FROM_HTML_MODE_COMPACT
		)
		with(binding) {
			tvMessage.text = message
			btnAction.text = arguments?.getString(ARG_BUTTON_TEXT)
			btnAction.setOnClickListener { handleClose() }
		}
		// Tied to viewLifecycleOwner, so the back callback is removed when this view is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleClose() }
	}

	private fun handleClose() {
		// tag is the fragment tag given when it was shown, and it may be null.
		setFragmentResult(REQUEST_KEY_CLICK, bundleOf(
			ARG_TAG to tag,
			ARG_CANCEL_CLICKED to true
		))
		dismiss()
	}
}
