package app.chat.bank.transfers.sbp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"; every call
 * returns a new SbpTransferViewState for SbpTransferPresenter.
 */
open class `SbpTransferPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SbpTransferViewState()
    }
}
