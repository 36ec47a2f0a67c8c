/*
 * Provides a navigation action without arguments that targets the changeLoginInfo destination,
 * exposed through the companion object.
 */
package app.chat.bank.features.settings.mvp.enter.change_login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class ChangeLoginNavigation {

    companion object {
        fun actionToChangeLoginInfo(): NavDirections = ActionOnlyNavDirections(R.id.changeLoginInfo)
    }

}
