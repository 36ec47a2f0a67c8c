/*
 * Shows an error text taken from navigation arguments and leaves the screen by popping the back
 * stack. The on-screen button and system back both do the same pop.
 */
package app.chat.bank.features.settings.mvp.error

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ru.diftechsvc.R

class SettingsErrorFragment : Fragment(R.layout.fragment_settings_error) {
    val navArgs: SettingsErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.error_content).text = navArgs.errorText

        requireView().findViewById<Button>(R.id.back_button).setOnClickListener {
            findNavController().popBackStack()
        }

        // Registered against the view lifecycle, so the callback is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
