package app.chat.bank.features.payment_missions.filter.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with the view state that records and replays commands for the filter view.
 */
class `PaymentOrdersFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return PaymentOrdersFilterViewState()
  }
}
