package app.chat.bank.features.sbp_by_qr.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Вью процесса перевода по QR
 */
interface SbpQrView : MvpView {

    /**
     * Moxy delivers each route once and does not replay it when the view re-attaches.
     */
    @OneExecution
    fun navigate(route: SbpQrRoute)

}
