/*
 * Supplies the navigation action to the unavailable-error destination as an argument-free
 * NavDirections.
 */
package app.chat.bank.features.fastPayments.mvp.loading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class LoadingFragmentDirections {
    companion object {
        /**
         * Действие на экран ошибки
         */
        fun getUnavailableErrorDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.unavailableError)
        }
    }
}
