/*
 * Hands Moxy a new ConfirmViewState each time a view state is requested for ConfirmPresenter.
 */
package app.chat.bank.features.fastPayments.mvp.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = ConfirmViewState()
}
