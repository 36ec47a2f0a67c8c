/*
 * Routes a payment flow whose input step is taxFieldsFragment, and keeps no state. The limit
 * warning is delegated to PaymentFlowNavigator.Defaults, and confirmation opens the shared confirm
 * destination.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory

import androidx.navigation.NavController
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import ru.diftechsvc.R

/**
 * Навигация payment-flow
 */
internal class TaxFieldsFragmentRouter : PaymentFlowNavigator {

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
     * TaxFieldsRouter opens this same destination for its input step.
     */
    override fun openInputStep(navController: NavController) =
        navController.navigate(R.id.taxFieldsFragment)

    override fun openConfirmation(navController: NavController) =
        navController.navigate(R.id.confirm)

}
