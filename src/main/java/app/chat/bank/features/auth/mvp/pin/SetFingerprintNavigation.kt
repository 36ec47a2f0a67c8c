/*
 * Builds navigation directions to the fingerprint setup destination as a bare action id with no
 * arguments.
 */
package app.chat.bank.features.auth.mvp.pin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class SetFingerprintNavigation
{
    companion object
    {
        fun setFingerprintAction(): NavDirections = ActionOnlyNavDirections(R.id.setFingerprint)
    }
}
