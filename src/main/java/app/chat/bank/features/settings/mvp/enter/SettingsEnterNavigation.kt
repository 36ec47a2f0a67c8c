/*
 * Builds argument-free navigation directions for four settings destinations; each factory returns
 * a fresh ActionOnlyNavDirections for a fixed action id.
 */
package app.chat.bank.features.settings.mvp.enter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class SettingsEnterNavigation {

    companion object Factory {

        fun changePinAction(): NavDirections = ActionOnlyNavDirections(R.id.changePin)

        fun confirmPinAction(): NavDirections = ActionOnlyNavDirections(R.id.confirmPin)

        fun changeLoginAction(): NavDirections = ActionOnlyNavDirections(R.id.changeLogin)

        fun changeEnterPwdAction(): NavDirections = ActionOnlyNavDirections(R.id.changeEnterPwd)
    }
}
