/*
 * The contract for the fingerprint setup screen under Moxy. Visibility and enabled state keep
 * their latest value and replay on reattach. Prompts, errors, messages and closing run only once.
 */
package app.chat.bank.features.auth.mvp.pin

import app.chat.bank.abstracts.mvp.base.VisibilityView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SetFingerprintView : MvpView, VisibilityView
{
    @AddToEndSingle
    fun setFingerprintVisible(isVisible: Boolean)

    @AddToEndSingle
    fun setFingerprintEnabled(isEnabled: Boolean)

    @OneExecution
    fun showFingerprintPrompt()

    @OneExecution
    fun hideFingerprintPrompt()

    @OneExecution
    fun showFingerprintError()

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun close()
}
