/*
 * Routes a payment flow that starts at the paymentIdentification destination, and keeps no state.
 * Its limit warning uses the shared default in PaymentFlowNavigator.Defaults, and confirmation
 * goes to the same confirm destination as the other routers.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory

import androidx.navigation.NavController
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import ru.diftechsvc.R

/**
 * Навигация payment-flow
 */
internal class PaymentIdentificationRouter : PaymentFlowNavigator {

    override fun showLimitWarning(
        navController: NavController,
        model: LimitModel
    ) {
        PaymentFlowNavigator.Defaults.showLimitWarning(
            navigator = this,
            navController = navController,
            model = model
        )
    }

    override fun openInputStep(navController: NavController) =
        navController.navigate(R.id.paymentIdentification)

    override fun openConfirmation(navController: NavController) =
        navController.navigate(R.id.confirm)
}
