/*
 * Moxy finds this provider by its presenter's name; each call builds a new OperationsViewState.
 */
package app.chat.bank.features.operations.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OperationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OperationsViewState()
    }
}
