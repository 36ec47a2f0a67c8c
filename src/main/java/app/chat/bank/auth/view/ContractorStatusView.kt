/*
 * Moxy view contract for a contractor-status screen, adding status, contact, amount, title and
 * account display to RequisitesView.
 */
package app.chat.bank.auth.view

import app.chat.bank.domain.global.model.ContractorStatus
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter

import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * With this strategy each call replaces any earlier queued call to the same method, and the view
 * state replays it when a view reattaches.
 */
@AddToEndSingle
interface ContractorStatusView : RequisitesView {
    fun showContractorStatus(status: ContractorStatus)
    fun showMessage(message: String)
    fun showAddress(address: String)
    fun showAmount2(amount: String)
    fun showName(name: String)
    fun showEmail(email: String)
    fun showHint(hint: String)
    fun showCode(code: String)
    fun setEmailText(text: String)
    fun setButtonEnabled(enabled: Boolean)
    fun setSubmitEnabled(enabled: Boolean)
    fun setProgressVisible(visible: Boolean)
    fun showPhoneNumber(phone: String)
    fun showTitle(title: String)
    fun showAccount(account: NdsModeSpinnerAdapter)
}
