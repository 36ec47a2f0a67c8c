package app.chat.bank.features.payment_missions.payments.mvp.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new PaymentConfirmViewState for this presenter.
 */
class `SimplePaymentConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentConfirmViewState()
}
