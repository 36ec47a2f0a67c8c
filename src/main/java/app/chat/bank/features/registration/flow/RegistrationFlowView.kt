/*
 * OneExecution delivers each route once and does not replay it when a view reattaches.
 */
package app.chat.bank.features.registration.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface RegistrationFlowView : MvpView {
    @OneExecution
    fun navigate(route: RegistrationRoute)
}
