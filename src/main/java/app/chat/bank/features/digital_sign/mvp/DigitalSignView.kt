/*
 * Declares the screen contract a Moxy presenter drives for the digital-signing screen: enable
 * toggles, progress, status and HTML results, phone, timer and code-input messages. Because of the
 * interface-level strategy, the view state keeps the latest call of each method and replays it
 * when a view attaches again, while methods marked one-execution run once and are not replayed.
 */
package app.chat.bank.features.digital_sign.mvp

import android.text.Spanned
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface DigitalSignView : MvpView, LoaderStatusView {
    /**
     * One-execution, so a view that is recreated after closing is not closed again.
     */
    @OneExecution
    fun close()

    fun setProgressVisible(enabled: Boolean)

    fun setResendEnabled(enabled: Boolean)
    fun setConfirmButtonEnabled(enabled: Boolean)
    fun setSubmitEnabled(enabled: Boolean)
    fun setCodeInputEnabled(enabled: Boolean)
    fun setSendCodeEnabled(proved: Boolean)
    fun setBackEnabled(enabled: Boolean)

    fun showConfirmResult(confirmStatus: ConfirmStatus)
    fun showConfirmStatus(confirmStatus: ConfirmStatus)

    fun showSubmitState(success: Boolean, message: String?)
    fun showSignStatus(success: Boolean, message: String?)

    fun showHtmlMessage(success: Boolean, htmlContent: Spanned?)
    fun showPhoneNumber(phone: String)
    @OneExecution fun showInfoMessage(message: String)
    @OneExecution fun showCodeError(message: String?)
    @OneExecution fun showCodeSent(phone: String?, showSent: Boolean?)

    @OneExecution fun showCodeHint(message: String)
    /**
     * The value defaults to null so the timer can be hidden without passing text.
     */
    fun showTimerValue(visible: Boolean, value: String? = null)
    fun setTimerVisible(visible: Boolean)
    @OneExecution fun resetCodeInput()
}
