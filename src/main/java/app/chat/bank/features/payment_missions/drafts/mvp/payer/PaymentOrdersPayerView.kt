package app.chat.bank.features.payment_missions.drafts.mvp.payer

import app.chat.bank.models.account2.Account
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Under AddToEndSingle, Moxy keeps only the last call of each command and replays it when a view
 * reattaches.
 */
@AddToEndSingle
interface PaymentOrdersPayerView : MvpView {

  fun setKppPickVisible(visible: Boolean)
  fun setAddressVisible(visible: Boolean)
  fun setSendAddressChecked(checked: Boolean)
  fun setAddress(addressString: String)
  fun showAccount(account: Account)
  /**
   * OneExecution runs once and is not replayed, so the dialog does not reopen after recreation.
   */
  @OneExecution
  fun showKppDialog(kppList: List<String>)
  fun setInn(innNumber: String)
  fun setKpp(kppNumber: String)
}
