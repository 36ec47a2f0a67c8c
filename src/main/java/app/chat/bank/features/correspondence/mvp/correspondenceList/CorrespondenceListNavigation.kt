/*
 * Builds the navigation directions this screen can take, each an action ID with no arguments.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.diftechsvc.R

class CorrespondenceListNavigation {

    companion object {

        /**
         * Both factories return a new direction on each call, and the caller carries out the
         * navigation.
         */
        fun correspondenceHelpAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.correspondenceHelp)
        }

        fun createAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.create)
        }
    }
}
