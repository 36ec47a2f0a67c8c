package app.chat.bank.features.payment_missions.drafts.mvp.comment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with the view state that records and replays commands for the comment view.
 */
class `PaymentOrdersCommentPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return PaymentOrdersCommentViewState()
  }
}
