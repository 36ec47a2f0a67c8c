package app.chat.bank.features.overnight.mvp.deposit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
class `OvernightDepositPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new DepositViewState.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DepositViewState()
}
