/*
 * The build label is kept and replayed to reattached views, replacing any earlier one; the other
 * commands run once.
 */
package app.chat.bank.features.auth.mvp.enter

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface EnterView : MvpView {
    @AddToEndSingle
    fun showBuild(build: String)

    @OneExecution
    fun showError(message: String)

    @OneExecution
    fun checkBiometrics()

    @OneExecution
    fun openRegistration()
}
