/*
 * Lists the commands WhatImprovePresenter sends to its screen. State calls are replayed on
 * reattach, but showMessage runs only once, so a toast is not shown again.
 */
package app.chat.bank.features.evaluation.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface WhatImproveView : MvpView {
    fun navigateBack()
    fun navigateToSuccess()
    fun showProgress(isProgressVisible: Boolean)
    @OneExecution fun showMessage(message: String)

    fun navigateToChat()

    fun navigateToMain()
}
