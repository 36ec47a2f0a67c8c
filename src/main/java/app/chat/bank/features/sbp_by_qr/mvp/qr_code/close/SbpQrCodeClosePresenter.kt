/*
 * Turns the close dialog's two answers into router calls: confirming resets the QR flow, and
 * declining calls showProgress.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code.close

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import moxy.MvpView

class SbpQrCodeClosePresenter(
    private val flow: SbpQrRouter
) : BasePresenter<MvpView>() {

    fun onPositiveClicked() {
        flow.reset()
    }

    fun onNegativeClicked() {
        flow.showProgress()
    }
}
