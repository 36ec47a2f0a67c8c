/*
 * Supplies Moxy with a new PaymentOrderRecipientViewState, which records the recipient view
 * commands for replay.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.recipient

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentOrderRecipientPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return PaymentOrderRecipientViewState()
  }
}
