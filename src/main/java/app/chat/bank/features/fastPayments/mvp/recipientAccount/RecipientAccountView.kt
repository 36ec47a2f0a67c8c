/*
 * Account-list contract; AddToEndSingle keeps only the latest showAccounts call for replay to a
 * reattached view.
 */
package app.chat.bank.features.fastPayments.mvp.recipientAccount

import app.chat.bank.ui.includes.accounts.AccountUiModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface RecipientAccountView : MvpView {
    fun showAccounts(accounts: List<AccountUiModel>)
}
