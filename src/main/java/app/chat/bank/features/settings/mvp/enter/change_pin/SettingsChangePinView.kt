/*
 * Declares the commands the PIN change presenter sends to its screen. By default Moxy replays the
 * latest call of each command to a re-attached view.
 */
package app.chat.bank.features.settings.mvp.enter.change_pin

import app.chat.bank.abstracts.mvp.base.VisibilityView

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SettingsChangePinView : MvpView, VisibilityView {

    fun setSubtitle(subtitle: String)

    fun setShowDeleteAction(show: Boolean)

    /**
     * Dot changes and toasts are incremental, so they run once and are not replayed.
     */
    @OneExecution
    fun addPinDot()

    @OneExecution
    fun clearPinDots()

    fun showRepeatPinSubtitle(show: Boolean)

    @OneExecution
    fun addRepeatPinDot()

    @OneExecution
    fun clearRepeatPinDots()

    @OneExecution
    fun showMessage(message: String)

    fun showPinError(error: Boolean)

    fun setDotSelectedColor(color: Int)

    fun showRepeatPinError(error: Boolean)
}
