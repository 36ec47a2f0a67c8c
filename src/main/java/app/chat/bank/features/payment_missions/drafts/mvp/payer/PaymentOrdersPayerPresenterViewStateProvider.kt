/*
 * Gives Moxy a new PaymentOrdersPayerViewState, which queues and replays the payer view commands.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.payer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentOrdersPayerPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return PaymentOrdersPayerViewState()
  }
}
