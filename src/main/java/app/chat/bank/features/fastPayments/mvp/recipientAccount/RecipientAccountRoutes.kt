package app.chat.bank.features.fastPayments.mvp.recipientAccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.diftechsvc.R

/**
 * Where the flow goes from the recipient choice when the two accounts do not share an owner: the
 * dialog that offers a payment order instead.
 */
object RecipientAccountRoutes {
    fun createRoute(): NavDirections = ActionOnlyNavDirections(R.id.noSuitableAccountDialog)
}
