/*
 * OneExecution delivers onConfirmed once and does not replay it to a reattached view.
 */
package app.chat.bank.abstracts.mvp.base

import moxy.viewstate.strategy.alias.OneExecution

interface ConfirmView {

    @OneExecution
    fun onConfirmed()
}
