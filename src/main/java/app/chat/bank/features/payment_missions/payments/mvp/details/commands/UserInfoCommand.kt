/*
 * Command built around a SessionStore that plugs into the details-view command contract through
 * execute.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands

import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsView

class UserInfoCommand(private val userInfo: SessionStore) : DetailsViewCommand {

    override fun execute(view: PaymentDetailsView) {
    }

}
