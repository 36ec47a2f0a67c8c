/*
 * Single screen command; AddToEndSingle keeps only its latest call for replay.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface SbpQrCodeView : MvpView {

    fun showQrCode(qrCodeBytes: ByteArray)

}
