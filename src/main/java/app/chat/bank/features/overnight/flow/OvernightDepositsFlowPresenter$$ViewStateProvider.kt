package app.chat.bank.features.overnight.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new OvernightFlowViewState on each call; Moxy finds this provider by the presenter's class name.
 */
class `OvernightDepositsFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return OvernightFlowViewState()
    }
}
