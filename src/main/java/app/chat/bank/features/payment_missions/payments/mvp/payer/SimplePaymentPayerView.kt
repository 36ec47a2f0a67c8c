/*
 * Commands the payer presenter sends to its screen.
 */
package app.chat.bank.features.payment_missions.payments.mvp.payer

import app.chat.bank.models.account2.Account

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Moxy keeps the latest call of each method and replays it when a view attaches again.
 */
@AddToEndSingle
interface SimplePaymentPayerView : MvpView {
    fun setKppPickVisible(visible: Boolean)
    fun setAddressVisible(visible: Boolean)
    fun setSendAddressChecked(checked: Boolean)
    fun showAddress(addressString: String)
    fun showAccount(account: Account)
    /**
     * Runs once and is not replayed, so the dialog does not reopen after recreation.
     */
    @OneExecution
    fun showKppDialog(kppList: List<String>)
    fun showInn(innNumber: String)
    fun showKpp(kppNumber: String)
}
