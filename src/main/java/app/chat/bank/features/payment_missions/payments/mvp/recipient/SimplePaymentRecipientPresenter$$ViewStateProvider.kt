/*
 * Moxy asks this provider for the recipient presenter's view state, and each call returns a new
 * RecipientViewState.
 */
package app.chat.bank.features.payment_missions.payments.mvp.recipient

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SimplePaymentRecipientPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RecipientViewState()
}
