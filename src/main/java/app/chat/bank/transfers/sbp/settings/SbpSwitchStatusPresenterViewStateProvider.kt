package app.chat.bank.transfers.sbp.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name
class `SbpSwitchStatusPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new view state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = SbpSwitchStatusViewState()

}
