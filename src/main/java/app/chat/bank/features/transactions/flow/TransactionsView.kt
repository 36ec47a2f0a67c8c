/*
 * Receives navigation commands; OneExecution keeps Moxy from replaying a route on reattach.
 */
package app.chat.bank.features.transactions.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface TransactionsView : MvpView {

    @OneExecution
    fun navigate(screen: TransactionsRoute)
}
