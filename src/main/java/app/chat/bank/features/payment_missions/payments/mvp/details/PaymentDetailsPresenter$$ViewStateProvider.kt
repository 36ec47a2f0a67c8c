package app.chat.bank.features.payment_missions.payments.mvp.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new DetailsViewState for this presenter.
 */
class `PaymentDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DetailsViewState()
}
