/*
 * Resets the details view by calling only showEmptyState, the same single call ClearViewCommand
 * makes.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands

import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsView

/**
 * Команда для сброса вью.
 *
 */
class ResetViewCommand : DetailsViewCommand {

    override fun execute(view: PaymentDetailsView) {
        view.showEmptyState()
    }

}
