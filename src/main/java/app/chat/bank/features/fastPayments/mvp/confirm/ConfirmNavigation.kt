/*
 * Builds an argument-free navigation action that targets the error destination, for callers to
 * pass to a navigation controller.
 */
package app.chat.bank.features.fastPayments.mvp.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class ConfirmNavigation {
  companion object {
    fun createErrorAction(): NavDirections = ActionOnlyNavDirections(R.id.error)
  }
}
