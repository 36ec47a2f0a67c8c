/*
 * Display contract for the entry-password change screen. By default each command keeps only its
 * latest call for replay on reattach. Loading and error reset run once and are never replayed.
 */
package app.chat.bank.features.settings.mvp.enter.change_enter_pwd

import app.chat.bank.abstracts.mvp.base.VisibilityView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SettingsChangeEnterPwdView : MvpView, VisibilityView {
    fun setConfirmEnabled(enabled: Boolean)
    fun setPasswordRules(lengthValid: Boolean, lettersValid: Boolean, numbersValid: Boolean)
    @OneExecution
    fun showLoading()
    @OneExecution
    fun hideLoading()
    @OneExecution
    fun resetErrorState()
    fun setClearPasswordVisible(visible: Boolean)
    fun setConfirmMatchState(match: Boolean)
    fun setClearConfirmVisible(visible: Boolean)
}
