/*
 * Routes a payment flow whose input step is paymentDetails, and holds no state of its own. The
 * limit warning is delegated to PaymentFlowNavigator.Defaults, and confirmation opens the shared
 * confirm destination.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory

import androidx.navigation.NavController
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import ru.diftechsvc.R

/**
 * Навигация payment-flow
 */
internal class PaymentDetailsRouter : PaymentFlowNavigator {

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

    /**
     * NavController.navigate throws if this id is not reachable from the current destination.
     */
    override fun openInputStep(navController: NavController) =
        navController.navigate(R.id.paymentDetails)

    override fun openConfirmation(navController: NavController) =
        navController.navigate(R.id.confirm)

}
