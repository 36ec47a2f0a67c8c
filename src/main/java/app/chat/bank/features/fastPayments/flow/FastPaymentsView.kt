/*
 * OneExecution delivers each ConfirmState once instead of replaying it after reattach.
 */
package app.chat.bank.features.fastPayments.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface FastPaymentsView : MvpView {

    fun navigate(screen: ConfirmState)

}
