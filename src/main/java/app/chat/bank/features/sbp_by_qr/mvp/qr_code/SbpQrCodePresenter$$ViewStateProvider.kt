/*
 * Gives Moxy a new SbpQrCodeViewState, which keeps commands sent to SbpQrCodeView and replays them
 * to attached views.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SbpQrCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SbpQrCodeViewState()
    }

}
