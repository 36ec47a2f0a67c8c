/*
 * These are the commands the presenter sends to the confirm-PIN screen. OneExecution commands are
 * not replayed when the view attaches again. AddToEndSingle keeps only the latest delete-key
 * state.
 */
package app.chat.bank.features.settings.mvp.enter.confirm_pin

import app.chat.bank.abstracts.mvp.base.VisibilityView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SettingsConfirmPinView : MvpView, VisibilityView {

    @OneExecution
    fun showMessage(text: String)

    // Called once for every digit entered
    @OneExecution
    fun clearDots()

    @OneExecution
    fun removeDot()

    @AddToEndSingle
    fun setShowDeleteAction(enabled: Boolean)
}
