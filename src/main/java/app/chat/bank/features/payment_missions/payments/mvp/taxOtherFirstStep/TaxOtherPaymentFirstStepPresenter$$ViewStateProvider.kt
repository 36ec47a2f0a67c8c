package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new TaxOtherFirstStepViewState for this presenter.
 */
class `TaxOtherPaymentFirstStepPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = TaxOtherFirstStepViewState()
}
