package app.chat.bank.features.overnight.mvp.error

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new OvernightErrorViewState on each call; Moxy finds this provider by the presenter's class name.
 */
class `OvernightDepositErrorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return OvernightErrorViewState()
    }
}
