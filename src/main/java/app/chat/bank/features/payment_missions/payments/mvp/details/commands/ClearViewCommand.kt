/*
 * A command that, run against the details view, only calls showEmptyState on it.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands

import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsView

/**
 * Очищение вью экрана подробной информации.
 *
 */
class ClearViewCommand : DetailsViewCommand {

    override fun execute(view: PaymentDetailsView) {
        view.showEmptyState()
    }

}
