/*
 * Gives Moxy a new SbpPaymentViewState each time a view state for SbpPaymentPresenter is
 * requested.
 */
package app.chat.bank.transfers.sbp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SbpPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SbpPaymentViewState()
    }
}
