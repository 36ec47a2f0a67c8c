/*
 * AddToEndSingle keeps only the latest showAccounts call and replays it to views that attach
 * again.
 */
package app.chat.bank.features.fastPayments.mvp.payerAccount

import app.chat.bank.ui.includes.accounts.AccountUiModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface PayerAccountView : MvpView {
    fun showAccounts(accounts: List<AccountUiModel>)
}
