package app.chat.bank.features.payment_missions.payments.mvp.identification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new PaymentIdentificationViewState for this presenter.
 */
class `PaymentIdentificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentIdentificationViewState()
}
