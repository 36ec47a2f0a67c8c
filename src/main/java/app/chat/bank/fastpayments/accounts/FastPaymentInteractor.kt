/*
 * Reads the payer account, recipient account and amount stored in FastPaymentsFlow and passes them
 * to FastPaymentRepository in either the current or the legacy form. Both methods check the same
 * three values in the same order. They return a failed Single at the first missing value, so no
 * request is sent unless all three are set.
 */
package app.chat.bank.fastpayments.accounts

import app.chat.bank.di.repositories.FastPaymentRepository
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import app.chat.bank.models.action.FormStateResponse
import io.reactivex.Single

class FastPaymentInteractor(
    private val repository: FastPaymentRepository,
    private val flow: FastPaymentsFlow
) {

    fun sendPayment(): Single<ActionConfirmDomain> {
        val payerAccount = flow.payerAccount?.account
            ?: return Single.error(Error("payer account cannot be null"))
        val recipientAccount = flow.recipientAccount?.account
            ?: return Single.error(Error("recipient account cannot be null"))
        // The flow's title is sent as the payment sum, so it must hold the amount as a string.
        val title = flow.title
            ?: return Single.error(Error("sum cannot be null"))

        return repository.sendFastPayment(
            accountFromNumber = payerAccount,
            accountToNumber = recipientAccount,
            sum = title
        )

    }

    fun sendPaymentLegacy(): Single<FormStateResponse> {
        val payerAccount = flow.payerAccount?.account
            ?: return Single.error(Error("payer account cannot be null"))
        val recipientAccount = flow.recipientAccount?.account
            ?: return Single.error(Error("recipient account cannot be null"))
        val title = flow.title
            ?: return Single.error(Error("sum cannot be null"))

        return repository.sendFastPaymentLegacy(
            accountFromNumber = payerAccount,
            accountToNumber = recipientAccount,
            sum = title
        )
    }


}
