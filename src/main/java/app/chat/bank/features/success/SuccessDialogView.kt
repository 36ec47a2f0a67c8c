package app.chat.bank.features.success

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Only the latest call of each command is kept and replayed to a view that reattaches.
 */
@AddToEndSingle
interface SuccessDialogView : MvpView {
    fun openWhatImprove()
    fun openEvaluation()
    fun openMainScreen()
}
