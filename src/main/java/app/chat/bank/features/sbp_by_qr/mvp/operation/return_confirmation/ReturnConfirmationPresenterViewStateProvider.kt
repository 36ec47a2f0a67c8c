/*
 * Gives Moxy the view state object that all of this presenter's viewState calls pass through.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReturnConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ReturnConfirmationViewState()
}
