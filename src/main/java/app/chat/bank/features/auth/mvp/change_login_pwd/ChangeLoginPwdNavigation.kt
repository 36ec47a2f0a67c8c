/*
 * Supplies the navigation action that moves from this screen to the PIN setup destination, without
 * arguments.
 */
package app.chat.bank.features.auth.mvp.change_login_pwd

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class ChangeLoginPwdNavigation {
    companion object NavigationFactory {
        fun createSetPinAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.setPin)
        }
    }
}
