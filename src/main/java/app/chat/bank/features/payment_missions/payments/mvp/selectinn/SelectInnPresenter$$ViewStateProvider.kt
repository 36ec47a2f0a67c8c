package app.chat.bank.features.payment_missions.payments.mvp.selectinn

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Each call returns a new SelectInnViewState for this presenter.
 */
class `SelectInnPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SelectInnViewState()
}
