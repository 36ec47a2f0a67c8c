/*
 * Shows a success text received as a navigation argument and offers one way out. The close button
 * and the system back action both post a fragment result with the cancel flag under
 * REQUEST_KEY_CLICK, then pop the back stack. A screen listening under that key learns that this
 * screen was dismissed.
 */
package app.chat.bank.features.settings.mvp.success

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ru.diftechsvc.R

class SettingsSuccessFragment : Fragment(R.layout.fragment_settings_success) {
    val args: SettingsSuccessFragmentArgs by navArgs()

    private fun closeWithCancel() {
        // The result is set before popping, so the listener gets it once the previous destination
        // is started again.
        setFragmentResult(REQUEST_KEY_CLICK, bundleOf(ARG_CANCEL_CLICKED to true))
        findNavController().popBackStack()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        requireView().findViewById<TextView>(R.id.success_content).text = args.successText
        requireView().findViewById<Button>(R.id.close_button).setOnClickListener { closeWithCancel() }
        // Binding the callback to viewLifecycleOwner removes it with the view, so a recreated view
        // does not stack duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { closeWithCancel() }
    }

    companion object {
        const val REQUEST_KEY_CLICK = "SettingsSuccessFragment.REQUEST_KEY_CLICK"
        const val ARG_CANCEL_CLICKED = "ARG_CANCEL_CLICKED"
    }
}
