/*
 * Declares the commands that the login and payment-password presenter sends to its screen through
 * Moxy's view state.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp

import app.chat.bank.abstracts.mvp.base.VisibilityView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * With AddToEndSingle, only the latest call of each command is kept and replayed when a view
 * reattaches. The three OneExecution commands are delivered once and not replayed.
 */
@AddToEndSingle
interface ChangeLoginPayPwdView: MvpView, VisibilityView {
    fun setButtonEnabled(enabled: Boolean)

    /**
     * Each rule flag is nullable and defaults to null, which resetValidationViews uses to pass no
     * verdict.
     */
    fun showPayPwdValidation(
        hasLength: Boolean? = null,
        hasLetters: Boolean? = null,
        hasDigits: Boolean? = null,
        isDifferentFromLogin: Boolean? = null
    )

    fun showLoginNewValidation(
        hasLength: Boolean? = null,
        hasLetters: Boolean? = null,
        hasDigits: Boolean? = null,
        isDifferentFromLogin: Boolean? = null
    )

    fun showLoginConfirmValidation(correct: Boolean? = null)

    fun showPayPwdConfirmValidation(correct: Boolean? = null)

    @OneExecution
    fun showProgress()

    @OneExecution
    fun hideProgress()

    @OneExecution
    fun showError()

    fun showLoginOldValidation(correct: Boolean? = null)

    fun setPayPwdClearVisible(visible: Boolean)
    fun setPayPwdConfirmClearVisible(visible: Boolean)
    fun setLoginNewClearVisible(visible: Boolean)
    fun setLoginConfirmClearVisible(visible: Boolean)
    fun setLoginOldClearVisible(visible: Boolean)

}
