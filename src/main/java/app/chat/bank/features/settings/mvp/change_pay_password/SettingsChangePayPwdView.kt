/*
 * Declares the commands the presenter sends to the pay-password screen. Most commands replay on
 * reattach, keeping only their latest call. The dialog and error-state commands run once and are
 * not replayed.
 */
package app.chat.bank.features.settings.mvp.change_pay_password

import app.chat.bank.abstracts.mvp.base.VisibilityView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SettingsChangePayPwdView : MvpView, VisibilityView {

    fun setSaveButtonEnabled(isEnabled: Boolean)

    fun showPasswordRules(
        passwordLength: Boolean,
        passwordLetterCase: Boolean,
        passwordDigit: Boolean
    )

    @OneExecution
    fun showConfirmDialog()

    @OneExecution
    fun hideConfirmDialog()

    @OneExecution
    fun showErrorState()

    fun setNextButtonEnabled(isEnabled: Boolean)

    fun showPasswordMismatch(isConfirmMatched: Boolean)

    fun setCancelEnabled(isEnabled: Boolean)
}
