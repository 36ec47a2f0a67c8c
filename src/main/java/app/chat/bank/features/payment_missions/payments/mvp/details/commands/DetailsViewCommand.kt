/*
 * Contract for one action applied to a PaymentDetailsView through execute.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands

import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsView

interface DetailsViewCommand {

    fun execute(view: PaymentDetailsView)
}
