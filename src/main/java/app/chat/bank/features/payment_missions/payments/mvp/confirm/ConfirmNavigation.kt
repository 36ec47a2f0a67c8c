/*
 * Builds the navigation directions used by the confirm screen. The payer, who-pays-for and
 * recipient steps are actions with no arguments. The error action carries its text in a Bundle
 * under "errorText" and uses the action id R.id.error.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class ConfirmNavigation {

    companion object {
        fun payerStep(): NavDirections = ActionOnlyNavDirections(R.id.payer)
        fun whoPaysForStep(): NavDirections = ActionOnlyNavDirections(R.id.whoPaysFor)
        fun recipientStep(): NavDirections = ActionOnlyNavDirections(R.id.recipient)
        fun errorAction(errorText: String): NavDirections = ErrorAction(errorText)
    }

    /**
     * Being a data class, equality and hashCode follow errorText. The class is private, so callers
     * reach it only through errorAction.
     */
    private data class ErrorAction(val errorText: String) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply { putString("errorText", errorText) }

        override fun getActionId(): Int = R.id.error

        override fun toString(): String = "Error(errorText=$errorText)"
    }

}
