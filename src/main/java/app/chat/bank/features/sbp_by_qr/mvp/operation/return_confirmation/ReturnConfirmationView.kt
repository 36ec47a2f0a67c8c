/*
 * View commands. setSum and setConfirmEnabled keep only their latest call for replay to a
 * re-attached view, while sendResult runs just once.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ReturnConfirmationView : MvpView {

    @OneExecution
    fun sendResult(sum: Double?)

    @AddToEndSingle
    fun setSum(sum: String)

    @AddToEndSingle
    fun setConfirmEnabled(isEnabled: Boolean)
}
