package app.chat.bank.features.transactions.mvp.transactions_list.tabs.monthly

import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsTabsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new TransactionsTabsViewState on each call; Moxy finds this provider by the presenter's class name.
 */
class `TransactionsMonthPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TransactionsTabsViewState()
    }
}
