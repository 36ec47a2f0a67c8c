/*
 * Wraps the changeLoginPayPwdInfo action id in argument-less NavDirections, giving callers a ready
 * navigation step.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class ChangeLoginPayPwdNavigation {
    companion object {

        fun getInfoAction(): NavDirections = ActionOnlyNavDirections(R.id.changeLoginPayPwdInfo)

    }
}
