/*
 * Moxy finds this provider by its presenter's name; each call builds a new
 * InterruptedLoaderViewState.
 */
package app.chat.bank.features.loaders.mvp.interrupted

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InterruptedLoaderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = InterruptedLoaderViewState()
}
