/*
 * Lists the commands the transfer presenter sends to its screen. AddToEndSingle makes Moxy keep
 * only the latest call of each command and replay it to a re-attached view.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.domain.global.model.AccountDomain
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface SbpQrTransferView : MvpView, VisibilityView {

    fun showAccounts(accounts: List<AccountDomain>)

    fun setDescription(description: String?)

    fun setAccountNumber(accountNumber: String)

    fun setDescriptionVisible(isVisible: Boolean)

    fun setCreateButtonEnabled(enabled: Boolean)
}
