/*
 * View contract for the loader. Moxy keeps the close-button command and replays it to a
 * re-attached view, while the dialog request runs only once.
 */
package app.chat.bank.features.loaders.mvp.interrupted

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface InterruptedLoaderView : MvpView {
    @AddToEndSingle
    fun showCloseButton()

    @OneExecution
    fun showInterruptedDialog()
}
