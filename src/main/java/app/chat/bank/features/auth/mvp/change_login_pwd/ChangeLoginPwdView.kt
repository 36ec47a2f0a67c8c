/*
 * Declares the commands the presenter sends to this screen: per-field rule statuses, error
 * visibility, submit enabling and a dialog. It also inherits the progress visibility and loader
 * state commands the presenter uses. In each validation method the first status holds the length
 * result, as the presenter passes it.
 */
package app.chat.bank.features.auth.mvp.change_login_pwd

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.interrupted.view.LoaderStatusView
import app.chat.bank.ui.views.RegistrationValidationResultView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChangeLoginPwdView : MvpView,
    VisibilityView,
    LoaderStatusView {

    /**
     * AddToEndSingle keeps only the latest call of each command and replays it to a reattached
     * view, so the view shows the last validation result.
     */
    @AddToEndSingle
    fun setSubmitEnabled(enabled: Boolean)

    @AddToEndSingle
    fun showPasswordValidation(
        password: RegistrationValidationResultView.Status,
        letterCase: RegistrationValidationResultView.Status,
        digits: RegistrationValidationResultView.Status,
        equalToPassword: RegistrationValidationResultView.Status
    )

    @AddToEndSingle
    fun showLoginValidation(
        password: RegistrationValidationResultView.Status,
        letterCase: RegistrationValidationResultView.Status,
        digits: RegistrationValidationResultView.Status,
        equalToPassword: RegistrationValidationResultView.Status
    )

    @AddToEndSingle
    fun showConfirmValidation(
        password: RegistrationValidationResultView.Status,
        letterCase: RegistrationValidationResultView.Status,
        digits: RegistrationValidationResultView.Status,
        equalToPassword: RegistrationValidationResultView.Status,
        equalToLogin: RegistrationValidationResultView.Status
    )

    @AddToEndSingle
    fun showPasswordError(shouldShow: Boolean)

    @AddToEndSingle
    fun showConfirmError(shouldShow: Boolean)

    @AddToEndSingle
    fun showLoginError(shouldShow: Boolean)

    /**
     * OneExecution delivers the dialog once and does not replay it, so recreating the view does
     * not reopen it.
     */
    @OneExecution
    fun showChangeLoginDialog(title: String, positiveAction: String, negativeAction: String)
}
