/*
 * Moxy view that receives settings routes; each showRoute command executes once and is not
 * replayed when the view reattaches.
 */
package app.chat.bank.features.settings.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface SettingsFlowView : MvpView {
    @OneExecution
    fun showRoute(route: SettingsRoute)
}
