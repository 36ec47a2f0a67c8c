/*
 * Gives Moxy a new SbpQrOperationsViewState each time it asks this provider for a view state.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SbpQrOperationsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = SbpQrOperationsViewState()
}
