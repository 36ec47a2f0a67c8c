/*
 * Declares the commands EvaluationPresenter sends to the dialog. With AddToEndSingle, Moxy replays
 * the last call of each method to a view that reattaches.
 */
package app.chat.bank.features.evaluation.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface EvaluationView : MvpView {
    fun hideEvaluateButton()

    fun navigateToWhatImprove()

    fun showAlrightButtons()

    fun navigateToMain()

    fun showEvaluateButton()

    fun navigateToStore()
}
