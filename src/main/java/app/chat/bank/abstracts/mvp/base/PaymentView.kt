/*
 * showPaymentDetails keeps its last call for replay to a reattached view; showProgress and
 * showEmptyState are delivered once and not replayed.
 */
package app.chat.bank.abstracts.mvp.base

import app.chat.bank.models.account2.Account
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PaymentView {

    @AddToEndSingle
    fun showPaymentDetails(account: Account)

    @OneExecution
    fun showProgress()

    @OneExecution
    fun showEmptyState()
}
