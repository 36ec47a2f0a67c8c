package app.chat.bank.features.transactions.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new TransactionsFlowViewState on each call; Moxy finds this provider by the presenter's class name.
 */
class `TransactionsFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TransactionsFlowViewState()
    }
}
