package app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new PayerStatusViewState for this presenter.
 */
class `StatusDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayerStatusViewState()
}
