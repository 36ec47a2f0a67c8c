/*
 * Moxy view receiving auth routes, each delivered once and not replayed.
 */
package app.chat.bank.features.auth.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface LoginFlowView : MvpView {

    @OneExecution
    fun showFlowState(route: AuthRoute)
}
