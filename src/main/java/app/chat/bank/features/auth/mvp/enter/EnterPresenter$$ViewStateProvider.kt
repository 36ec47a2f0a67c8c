/*
 * Found by Moxy through its name, it returns a fresh EnterViewState per call.
 */
package app.chat.bank.features.auth.mvp.enter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EnterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EnterViewState()
}
