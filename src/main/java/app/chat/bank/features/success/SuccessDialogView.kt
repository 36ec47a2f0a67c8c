package app.chat.bank.features.success

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each command is executed once and is not replayed to a view that reattaches.
 */
@OneExecution
interface SuccessDialogView : MvpView {
    fun openWhatImprove()
    fun openEvaluation()
    fun openMainScreen()
}
