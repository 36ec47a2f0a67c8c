/*
 * Contract for a payment flow's three moves: the input step, confirmation and the limit warning,
 * each given the NavController per call. Defaults holds the shared warning navigation, so every
 * router uses one destination and one argument key.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory

import android.os.Bundle
import androidx.navigation.NavController
import app.chat.bank.features.payment_missions.payments.domain.model.LimitModel
import ru.diftechsvc.R

/**
 * Навигация payment-flow
 */
interface PaymentFlowNavigator {

    fun showLimitWarning(
        navController: NavController,
        model: LimitModel
    )

    fun openInputStep(navController: NavController)

    fun openConfirmation(navController: NavController)

    object Defaults {

        fun showLimitWarning(
            navigator: PaymentFlowNavigator,
            navController: NavController,
            model: LimitModel
        ) {
            val bundle = Bundle().apply {
                // LimitModel must be Parcelable for this call, and the warning screen has to read
                // it back under this same key.
                putParcelable("limit", model)
            }

            navController.navigate(
                R.id.warningFragment,
                bundle
            )
        }
    }
}
