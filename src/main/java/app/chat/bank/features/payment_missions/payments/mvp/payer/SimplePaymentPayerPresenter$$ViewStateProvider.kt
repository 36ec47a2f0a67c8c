package app.chat.bank.features.payment_missions.payments.mvp.payer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new PayerViewState for this presenter.
 */
class `SimplePaymentPayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayerViewState()
}
