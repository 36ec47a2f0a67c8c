/*
 * Builds argument-free navigation actions from the enter screen, one to the registration first
 * step and one to the non-client destination.
 */
package app.chat.bank.features.registration.mvp.enter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class RegistrationEnterDirections {
    companion object {
        fun firstStepDirections(): NavDirections = ActionOnlyNavDirections(R.id.registration_first_step)
        fun nonClientDirections(): NavDirections = ActionOnlyNavDirections(R.id.registrationNonClient)
    }
}
