package app.chat.bank.features.sbp_by_qr.mvp.qr_code.close

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new SbpQrCodeCloseViewState for SbpQrCodeClosePresenter.
 */
open class `SbpQrCodeClosePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SbpQrCodeCloseViewState()
    }
}
