/*
 * Routes a payment flow whose input step is taxFieldsFragment, with no state of its own. The
 * warning is delegated to PaymentFlowNavigator.Defaults, and confirmation opens the confirm
 * destination that every router here uses.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory

import androidx.navigation.NavController
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import ru.diftechsvc.R

/**
 * Навигация payment-flow
 */
internal class TaxFieldsRouter : PaymentFlowNavigator {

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
        navController.navigate(R.id.taxFieldsFragment)

    override fun openConfirmation(navController: NavController) =
        navController.navigate(R.id.confirm)

}
