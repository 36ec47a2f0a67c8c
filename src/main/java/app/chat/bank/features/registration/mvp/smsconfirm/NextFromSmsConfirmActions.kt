/*
 * Builds the argument-free navigation action that leaves the SMS confirmation step, using the
 * next_from_sms_confirm action id.
 */
package app.chat.bank.features.registration.mvp.smsconfirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class NextFromSmsConfirmActions {

    companion object {

        fun getNextAction(): NavDirections = ActionOnlyNavDirections(R.id.next_from_sms_confirm)
    }
}
