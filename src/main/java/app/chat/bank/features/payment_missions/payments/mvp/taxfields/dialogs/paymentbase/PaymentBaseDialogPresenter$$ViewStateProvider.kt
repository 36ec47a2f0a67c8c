package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new PaymentBaseViewState for this presenter.
 */
class `PaymentBaseDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentBaseViewState()
}
