/*
 * Declares the commands the presenter sends to the credential-creation screen: hint and field
 * visibility, per-rule validation statuses, the continue button and the finish event. The
 * interface-level AddToEndSingle strategy keeps only the latest call of each command, and that
 * call is replayed when the view re-attaches. LoaderStatusView adds the content and error state
 * commands used while loading.
 */
package app.chat.bank.features.registration.mvp.createcredentials

import app.chat.bank.interrupted.view.LoaderStatusView
import app.chat.bank.ui.views.RegistrationValidationResultView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RegistrationCreateCredentialsView : MvpView, LoaderStatusView {

    fun setFieldHintVisible(visible: Boolean)

    fun setHintVisible(visible: Boolean)

    /**
     * phone may be null. showPhone is true when the presenter is in PHONE mode.
     */
    fun showLoginHint(phone: String?, showPhone: Boolean)

    fun showPasswordValidation(lengthStatus: RegistrationValidationResultView.Status,
                               upperLowerCaseStatus: RegistrationValidationResultView.Status,
                               numbersStatus: RegistrationValidationResultView.Status,
                               differentStatus: RegistrationValidationResultView.Status)

    fun showPhoneValidation(lengthStatus: RegistrationValidationResultView.Status,
                            upperLowerCaseStatus: RegistrationValidationResultView.Status,
                            numbersStatus: RegistrationValidationResultView.Status,
                            differentStatus: RegistrationValidationResultView.Status)

    /**
     * The five statuses arrive in the order the presenter computes them in
     * validateConfirmPassword.
     */
    fun showConfirmPasswordValidation(lengthStatus: RegistrationValidationResultView.Status,
                            upperLowerCaseStatus: RegistrationValidationResultView.Status,
                            numbersStatus: RegistrationValidationResultView.Status,
                            differentStatus: RegistrationValidationResultView.Status,
                            samePhoneStatus: RegistrationValidationResultView.Status)

    /**
     * Driven by the three validity flags, and forced off while a submission request is subscribed.
     */
    fun setContinueEnabled(enabled: Boolean)

    /**
     * OneExecution delivers the finish event once, so it is not replayed when the view
     * re-attaches.
     */
    @OneExecution
    fun onRegistrationFinished ()

    fun setLoginFieldEnabled(enable: Boolean)
}
