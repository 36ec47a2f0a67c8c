/*
 * The contract the PIN screen's presenter drives through Moxy. OneExecution commands run once and
 * are not replayed. AddToEndSingle keeps only the latest call of each command, so a recreated view
 * regains hint, fingerprint and delete state.
 */
package app.chat.bank.features.auth.mvp.pin

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PinView : MvpView, VisibilityView, LoaderStatusView
{
    @OneExecution
    fun showPinDigits(digit1: String, digit2: String, digit3: String, digit4: String)

    @OneExecution
    fun showPinError()

    @OneExecution
    fun hideHelp()

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun showDialog(title: String, message: String)

    @AddToEndSingle
    fun showPinHint()

    @AddToEndSingle
    fun setFingerprintVisible(isVisible: Boolean)

    @AddToEndSingle
    fun setDeleteActionVisible(isNeed: Boolean)
}
