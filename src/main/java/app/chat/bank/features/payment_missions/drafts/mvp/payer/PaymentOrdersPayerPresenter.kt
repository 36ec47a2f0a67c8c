/*
 * Reads and writes the shared PaymentOrdersFlowData for the payer screen and pushes its values to
 * the view. The address switch stores the account owner's address in contragent or clears it, and
 * a picked KPP is stored in accountName.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.payer

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData
import javax.inject.Inject

class PaymentOrdersPayerPresenter @Inject constructor(
    private val infoHolder: PaymentOrdersFlowData
) : BasePresenter<PaymentOrdersPayerView>() {

  private fun updateAddressView() {
    viewState.setAddressVisible(infoHolder.contragent != null)
    viewState.setAddress(infoHolder.contragent ?: "")
  }

  fun toggleSendAddress(send: Boolean) {
    infoHolder.contragent = if (send) infoHolder.accountFrom.ownerAddress else null
    updateAddressView()
  }

  fun onKppPicked(kpp: String) {
    infoHolder.accountName = kpp
    viewState.setKpp(infoHolder.accountName!!)
  }

  fun showKppList() {
    // Example: notes ["A","B"] with kpp "A" give ["A","B"], while notes ["B"] with kpp "A" give
    // ["B","A"].
    viewState.showKppDialog(infoHolder.accountFrom.notes
        .toMutableList()
        .apply { add(infoHolder.accountFrom.kpp) }
        .distinct()
    )
  }

  override fun onFirstViewAttach() {
    viewState.showAccount(infoHolder.accountFrom)
    viewState.setInn(infoHolder.accountFrom.inn)
    // accountName must be set before the view first attaches, or the !! throws.
    viewState.setKpp(infoHolder.accountName!!)
    viewState.setKppPickVisible(infoHolder.accountFrom.notes != null)
    viewState.setSendAddressChecked(infoHolder.contragent != null)
  }
}
