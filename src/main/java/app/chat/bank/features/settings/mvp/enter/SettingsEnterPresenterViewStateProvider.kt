/*
 * Gives Moxy the view state for SettingsEnterPresenter, returning a new EnterViewState on each
 * call.
 */
package app.chat.bank.features.settings.mvp.enter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingsEnterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = EnterViewState()
}
