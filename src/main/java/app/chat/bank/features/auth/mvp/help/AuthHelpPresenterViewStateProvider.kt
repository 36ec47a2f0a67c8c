/*
 * Returns a new HelpViewState each time Moxy asks for this presenter's view state.
 */
package app.chat.bank.features.auth.mvp.help

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AuthHelpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = HelpViewState()
}
