/*
 * Builds navigation directions that carry only a destination id and no arguments, one for the
 * transfer target and one for operations.
 */
package app.chat.bank.features.sbp_by_qr.mvp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class SbpQrNavigation {

    companion object {

        fun transferAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.transfer)
        }

        fun operationsAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.operations)
        }
    }
}
