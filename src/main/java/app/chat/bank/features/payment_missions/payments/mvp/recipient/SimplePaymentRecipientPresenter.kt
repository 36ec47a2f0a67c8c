/*
 * When a view first attaches, the presenter reads the shared PaymentFormData and pushes each value
 * to the view once. Required values are unwrapped with !! or an explicit throw, so a missing value
 * fails at attach time. The bank fields instead fall back to empty strings inside the BicInfo.
 */
package app.chat.bank.features.payment_missions.payments.mvp.recipient

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.domain.global.model.BicInfo
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData

class SimplePaymentRecipientPresenter(
    private val infoHolder: PaymentFormData
) : BasePresenter<SimplePaymentRecipientView>() {

    override fun onFirstViewAttach() {
        viewState.showContractorName(infoHolder.payerName!!)

        // A null value here throws Error("Inn cannot be null") instead of a NullPointerException.
        infoHolder.payerInn?.let { inn ->
            viewState.showInnNumber(inn)
        } ?: throw Error("Inn cannot be null")

        viewState.showKppNumber(infoHolder.payeeInn!!)

        viewState.showAccountNumber(infoHolder.payerBankBic!!)
        // The BicInfo arguments are positional, and the fourth is always null.
        viewState.showBicInfo(
            BicInfo(
                infoHolder.payeeAccount ?: "",
                infoHolder.payeeBankAccount ?: "",
                infoHolder.payeeBankBic ?: "",
                null,
                infoHolder.payeeBankName ?: ""
            )
        )
    }
}
