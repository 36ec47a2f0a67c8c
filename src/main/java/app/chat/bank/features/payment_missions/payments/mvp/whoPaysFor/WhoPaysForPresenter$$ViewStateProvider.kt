package app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new WhoPaysForViewState for this presenter.
 */
class `WhoPaysForPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = WhoPaysForViewState()
}
