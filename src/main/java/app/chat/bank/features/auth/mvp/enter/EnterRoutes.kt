/*
 * Companion factories for navigation actions without arguments, one targeting the R.id.login
 * action and one the R.id.support action.
 */
package app.chat.bank.features.auth.mvp.enter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class EnterRoutes {
    companion object {

        fun loginRoute(): NavDirections {
            return ActionOnlyNavDirections(R.id.login)
        }

        fun supportRoute(): NavDirections {
            return ActionOnlyNavDirections(R.id.support)
        }
    }
}
