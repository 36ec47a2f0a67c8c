/*
 * Gives Moxy a new SbpQrFilterViewState on each request for this presenter's view state.
 */
package app.chat.bank.features.sbp_by_qr.mvp.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FilterSbpQrOperationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SbpQrFilterViewState()
    }
}
