/*
 * Gives Moxy a new LimitsViewState each time a view state for SettingsLimitsPresenter is
 * requested.
 */
package app.chat.bank.features.settings.mvp.limits

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingsLimitsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> = LimitsViewState()
}
