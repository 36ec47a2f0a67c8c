package app.chat.bank.features.sbp_by_qr.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new SbpQrFlowViewState for SbpQrFlowPresenter.
 */
open class `SbpQrFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SbpQrFlowViewState()
    }
}
