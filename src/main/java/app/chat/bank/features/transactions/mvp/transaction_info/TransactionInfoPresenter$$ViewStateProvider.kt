/*
 * Moxy uses this to create the presenter's view state; each call returns a new
 * TransactionInfoViewState.
 */
package app.chat.bank.features.transactions.mvp.transaction_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TransactionInfoViewState()
    }
}
