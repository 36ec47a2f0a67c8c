/*
 * On first attach, pushes values from the shared PaymentOrdersFlowData to the view: accountAmount
 * as contractor name, accountNumber as INN, orderId as KPP, comment as account number, and account
 * as BIC info.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.recipient

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData
import javax.inject.Inject

class PaymentOrderRecipientPresenter @Inject constructor(
    private val infoHolder: PaymentOrdersFlowData
) : BasePresenter<PaymentOrderRecipientView>() {

  override fun onFirstViewAttach() {
    // Each !! throws if its field is still null when the view first attaches.
    viewState.setContractorName(infoHolder.accountAmount!!)
    viewState.setInn(infoHolder.accountNumber!!)
    viewState.setKpp(infoHolder.orderId!!)
    viewState.setAccountNumber(infoHolder.comment!!)
    viewState.showBicInfo(infoHolder.account!!)
  }
}
