/*
 * Supplies the action that leaves the card check screen as argument-free NavDirections, so it can
 * be passed straight to a NavController.
 */
package app.chat.bank.features.registration.mvp.checkcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class CheckCardDirections {
    companion object {
        fun nextFromCardCheck(): NavDirections {
            return ActionOnlyNavDirections(R.id.next_from_card_check)
        }
    }
}
