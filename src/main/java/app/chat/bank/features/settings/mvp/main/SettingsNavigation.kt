/*
 * Builds NavDirections that carry only a navigation action id and no arguments, one for each
 * settings destination: enter, exit, limits and payment password change.
 */
package app.chat.bank.features.settings.mvp.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class SettingsNavigation {
    companion object {
        fun enterAction(): NavDirections = ActionOnlyNavDirections(R.id.enter)

        fun exitAction(): NavDirections = ActionOnlyNavDirections(R.id.exit)

        fun limitsAction(): NavDirections = ActionOnlyNavDirections(R.id.limits)

        fun changePayPasswordAction(): NavDirections =
            ActionOnlyNavDirections(R.id.changePayPassword)
    }
}
