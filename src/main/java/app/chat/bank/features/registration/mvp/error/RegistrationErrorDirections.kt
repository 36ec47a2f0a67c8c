/*
 * Provides the single navigation action the error screen uses to return to the beginning
 * destination.
 */
package app.chat.bank.features.registration.mvp.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class RegistrationErrorDirections {
    companion object {
        fun beginningDirections(): NavDirections = ActionOnlyNavDirections(R.id.beginning)
    }
}
