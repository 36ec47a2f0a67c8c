/*
 * Keeps the payer part of a shared PaymentFormData and tells the view what to show. The first
 * attach draws the account, INN, KPP and switch state. Later user actions write back into the form
 * data before the view is refreshed.
 */
package app.chat.bank.features.payment_missions.payments.mvp.payer

import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData

import moxy.MvpPresenter

class SimplePaymentPayerPresenter(
        private val infoHolder: PaymentFormData
) : MvpPresenter<SimplePaymentPayerView>() {

    fun onSendAddressChanged(send: Boolean) {
        // When the switch is off, both fields become null. A non-null payerStatusCode is what
        // later shows the address and checks the switch.
        infoHolder.budgetIndex = if (send) infoHolder.accountFrom.payerNameNalog else null
        infoHolder.payerStatusCode = if (send) infoHolder.accountFrom.ownerAddress else null
        updateAddressView()
    }

    fun onKppPicked(kpp: String) {
        infoHolder.payerKpp = kpp
        viewState.showKpp(infoHolder.payerKpp)
    }

    fun onKppPickRequested() {
        // The choices are the account's notes followed by its kpp.
        viewState.showKppDialog(
                infoHolder.accountFrom.notes.plus(infoHolder.accountFrom.kpp).toList()
        )
    }

    override fun onFirstViewAttach() {
        viewState.showAccount(infoHolder.accountFrom)
        viewState.showInn(infoHolder.accountFrom.inn)
        viewState.showKpp(infoHolder.payerKpp)
        viewState.setKppPickVisible(infoHolder.accountFrom.notes != null)
        viewState.setSendAddressChecked(infoHolder.payerStatusCode != null)
    }

    private fun updateAddressView() {
        viewState.setAddressVisible(infoHolder.payerStatusCode != null)
        viewState.showAddress(infoHolder.payerStatusCode ?: "")
    }
}
