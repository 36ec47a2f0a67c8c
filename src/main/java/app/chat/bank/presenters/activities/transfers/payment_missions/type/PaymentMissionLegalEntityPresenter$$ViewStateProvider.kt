/*
 * Supplies Moxy with a new ContractorPaymentViewState each time the view state for
 * PaymentMissionLegalEntityPresenter is requested.
 */
package app.chat.bank.presenters.activities.transfers.payment_missions.type

import app.chat.bank.auth.view.ContractorPaymentViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentMissionLegalEntityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ContractorPaymentViewState()

}
