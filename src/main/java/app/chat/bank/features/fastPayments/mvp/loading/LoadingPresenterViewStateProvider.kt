/*
 * Gives Moxy a new LoadingViewState for LoadingPresenter each time a view state is requested.
 */
package app.chat.bank.features.fastPayments.mvp.loading

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoadingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return LoadingViewState()
    }
}
