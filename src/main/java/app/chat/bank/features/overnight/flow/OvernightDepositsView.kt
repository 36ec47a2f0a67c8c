/*
 * View contract for receiving routes; each navigate call runs once and is not replayed on
 * reattach.
 */
package app.chat.bank.features.overnight.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface OvernightDepositsView: MvpView {
    @OneExecution
    fun navigate(screen: OvernightDepositsRoute)
}
