/*
 * Builds argument-free Jetpack Navigation actions toward the SMS code and password destinations.
 */
package app.chat.bank.features.auth.mvp.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class LoginNavigation {

    companion object {

        fun smsCodeDestination(): NavDirections = ActionOnlyNavDirections(R.id.smsCode)
        fun passwordDestination(): NavDirections = ActionOnlyNavDirections(R.id.password)
    }
}
