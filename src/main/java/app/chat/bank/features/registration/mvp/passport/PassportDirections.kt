/*
 * Supplies the navigation action that leaves the passport step, with no arguments attached.
 */
package app.chat.bank.features.registration.mvp.passport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class PassportDirections {
    companion object {
        fun toNextFromPassport(): NavDirections {
            return ActionOnlyNavDirections(R.id.next_from_passport)
        }
    }
}
