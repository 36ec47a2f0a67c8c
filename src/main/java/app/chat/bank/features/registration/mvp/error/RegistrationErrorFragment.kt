/*
 * Error screen whose only behaviour is a button that navigates to the beginning destination
 * through RegistrationErrorDirections. It has no presenter or state.
 */
package app.chat.bank.features.registration.mvp.error

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import ru.diftechsvc.R

class RegistrationErrorFragment : BaseFragment(R.layout.fragment_registration_error) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.beginningButton).setOnClickListener {
            // Navigation throws if the beginning action cannot be resolved from the current
            // destination.
            findNavController().navigate(RegistrationErrorDirections.beginningDirections())
        }
    }
}
