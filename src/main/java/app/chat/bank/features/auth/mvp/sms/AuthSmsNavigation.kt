/*
 * Supplies the navigation action to the login and password change destination, built anew on each
 * read.
 */
package app.chat.bank.features.auth.mvp.sms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class AuthSmsNavigation {

    companion object {
        val changeLoginPwdAction: NavDirections
            get() = ActionOnlyNavDirections(R.id.changeLoginPwd)
    }

}
