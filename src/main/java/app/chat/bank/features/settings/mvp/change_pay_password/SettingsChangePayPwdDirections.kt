/*
 * Builds the navigation directions for the pay-password change screen. One is an action-only
 * direction to the info destination; the other two carry their text in the argument bundle under
 * "successText" or "errorText". The two private data classes can be reached only through the
 * companion factories.
 */
package app.chat.bank.features.settings.mvp.change_pay_password

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class SettingsChangePayPwdDirections {

    private data class Success(private val successText: String) : NavDirections {
        override fun getActionId(): Int = R.id.success
        /**
         * A new Bundle is built on every call, so each navigation gets its own arguments.
         */
        override fun getArguments(): Bundle {
            val b = Bundle()
            b.putString("successText", successText)
            return b
        }
    }

    private data class Error(private val errorText: String) : NavDirections {
        override fun getActionId(): Int = R.id.error
        override fun getArguments(): Bundle {
            val b = Bundle()
            b.putString("errorText", errorText)
            return b
        }
    }

    companion object {
        fun toChangePayPwdInfo(): NavDirections = ActionOnlyNavDirections(R.id.changePayPwdInfo)
        fun toError(errorText: String): NavDirections = Error(errorText)
        fun toSuccess(successText: String): NavDirections = Success(successText)
    }
}
