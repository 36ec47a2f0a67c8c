/*
 * Gives Moxy a new PaymentFirstStepViewState each time the first-step presenter asks for its view
 * state.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SimplePaymentFirstStepPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentFirstStepViewState()
}
