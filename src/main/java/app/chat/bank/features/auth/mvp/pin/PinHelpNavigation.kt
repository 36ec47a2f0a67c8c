/*
 * Builds navigation directions to the help destination as a bare action id with no arguments.
 */
package app.chat.bank.features.auth.mvp.pin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class PinHelpNavigation
{
    companion object
    {
        fun helpAction(): NavDirections = ActionOnlyNavDirections(R.id.help)
    }
}
