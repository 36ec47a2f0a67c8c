/*
 * Gives Moxy a fresh SbpQrViewState each time it asks for the presenter's view state.
 */
package app.chat.bank.features.sbp_by_qr.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SbpQrPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return SbpQrViewState()
    }
}
