/*
 * Defines the commands a presenter can send to the SBP block screen; by default each command runs
 * only once and is not replayed when the view reattaches.
 */
package app.chat.bank.transfers.sbp

import app.chat.bank.transfers.sbp.domain.SbpBlockStatus
import app.chat.bank.view.BankView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SbpBlockView : BankView {
    fun showLoading()
    fun showError()
    fun showSuccess()
    fun hideLoading()
    fun showPhoneInput()
    
    /**
     * The latest status is kept in the view state and replayed when the view attaches again.
     */
    @AddToEndSingle
    fun showBlockStatus(status: SbpBlockStatus)
    
    fun showConfirmation()
}
