/*
 * Defines the commands the transfer presenter sends to its screen; by default only the latest call
 * of each command is kept and replayed when the view reattaches.
 */
package app.chat.bank.transfers.sbp

import app.chat.bank.models.api.sbp.SummaryModel
import app.chat.bank.ui.includes.AccountSelectorLayout
import app.chat.bank.view.BankView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SbpTransferView : BankView {
    fun showAccountSelector(build: AccountSelectorLayout.Builder)
    fun setAnotherEnabled(enabled: Boolean)
    fun setToolbarTitle(title: Int)
    fun setConfirmButtonText(text: Int)

    /**
     * The summary and dismiss commands run once and are not replayed on reattach.
     */
    @OneExecution
    fun showSummary(model: SummaryModel)

    @OneExecution
    fun dismiss()
    fun showAmountLimit(limit: Int)
}
