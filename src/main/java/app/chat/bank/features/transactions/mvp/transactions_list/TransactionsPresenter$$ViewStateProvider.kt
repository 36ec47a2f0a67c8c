package app.chat.bank.features.transactions.mvp.transactions_list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new TransactionsListViewState on each call; Moxy finds this provider by the presenter's class name.
 */
class `TransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TransactionsListViewState()
    }
}
