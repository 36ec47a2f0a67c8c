/*
 * Drives a form that changes the login together with the payment password. Each field setter
 * stores its value, reruns the checks that depend on it, sends per-rule results to the view and
 * recomputes whether the submit button is enabled. The five stored strings and five Boolean flags
 * are shared by every validator and by showProgress, so the button is enabled only when all five
 * flags are true. onChangeClicked sends the stored values through one of two use-case calls chosen
 * by a feature toggle. The result either fills the shared OperationState with callbacks or routes
 * to the digital-sign or attention screens.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.changelogin.domain.LoginChangeUseCase
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdRouter
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.isOk
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

/**
 * actionConfirmModel is only written in this class, never read.
 */
class ChangeLoginPayPwdPresenter(
    private val actionConfirmModel: OperationState,
    private val userInfoInteractor: SessionStore,
    private val changeLoginPayPwdInteractor: LoginChangeUseCase,
    private val changeLoginPayPwdFlow: ChangeLoginPayPwdRouter,
    private val resourceManager: ResourceProvider
) : BasePresenter<ChangeLoginPayPwdView>() {

    /**
     * Raw field values as last passed by the view; they stay empty until the first setter call and
     * are sent unchanged to the use case on submit.
     */
    private var loginOld: String = ""
    private var loginNew: String = ""
    private var loginConfirm: String = ""
    private var payPassword: String = ""
    private var passwordConfirm: String = ""


    /**
     * Result of the last check for each field. All start false, so the button stays disabled until
     * every field has passed, and each setter ANDs all five.
     */
    private var oldLoginFilled: Boolean = false
    private var newPasswordValid: Boolean = false
    private var newLoginMatches: Boolean = false
    private var payPwdValid: Boolean = false
    private var payPwdConfirmMatches: Boolean = false

    private fun checkPayPwdConfirm() {
        payPwdConfirmMatches = payPassword == passwordConfirm
        viewState.showPayPwdConfirmValidation(payPwdConfirmMatches)
    }

    /**
     * Only the confirmation match depends on this field, so only that check reruns before the
     * button state is recomputed.
     */
    fun setPasswordConfirm(passwordConfirm: String) {
        this.passwordConfirm = passwordConfirm
        checkPayPwdConfirm()
        viewState.setButtonEnabled(
            oldLoginFilled && newPasswordValid && newLoginMatches &&
                    payPwdValid && payPwdConfirmMatches
        )
    }

    /**
     * The clear icon stays shown while the field has focus or holds text; an unfocused empty field
     * hides it.
     */
    fun updatePasswordConfirmClear(isFocused: Boolean) {
        viewState.setPayPwdConfirmClearVisible(isFocused || passwordConfirm.isNotEmpty())
    }

    /**
     * Checks the payment password against four rules, reports each one separately, and sets the
     * overall flag only if all four pass. For example, "Abcdefghij1" has 11 characters, an
     * upper-case letter, lower-case letters and a digit, so it passes if loginNew differs;
     * "Abcdefghi1" fails only the length rule.
     */
    private fun validatePayPwd() {
        val hasLength = payPassword.length >= 11
        // contains needs just one matching ASCII character for each case, so letters outside A–Z
        // and a–z count for neither.
        val hasLetters =
            payPassword.contains(Regex("[A-Z]+")) && payPassword.contains(Regex("[a-z]+"))
        val hasDigits = payPassword.contains(Regex("[0-9]+"))
        // This reads loginNew, which is why setLoginNew reruns this check.
        val isDifferentLogins = loginNew != payPassword

        payPwdValid = hasLength && hasLetters && hasDigits && isDifferentLogins
        viewState.showPayPwdValidation(
            hasLength = hasLength,
            hasLetters = hasLetters,
            hasDigits = hasDigits,
            isDifferentFromLogin = isDifferentLogins
        )
    }

    /**
     * loginNew feeds three checks: its own rules, the confirmation match and the payment
     * password's difference rule. All three rerun before the button state is computed; skipping
     * one would leave a stale flag.
     */
    fun setLoginNew(loginNew: String) {
        this.loginNew = loginNew
        validateNewPassword()
        checkLoginConfirm()
        validatePayPwd()

        viewState.setButtonEnabled(
            oldLoginFilled && newPasswordValid && newLoginMatches &&
                    payPwdValid && payPwdConfirmMatches
        )
    }

    fun updateLoginNewClear(isFocused: Boolean) {
        viewState.setLoginNewClearVisible(isFocused || loginNew.isNotEmpty())
    }

    fun setLoginOld(loginOld: String) {
        this.loginOld = loginOld
        checkOldLogin()
        viewState.setButtonEnabled(
            oldLoginFilled && newPasswordValid && newLoginMatches &&
                    payPwdValid && payPwdConfirmMatches
        )
    }

    fun updateLoginOldClear(isFocused: Boolean) {
        viewState.setLoginOldClearVisible(isFocused || loginOld.isNotEmpty())
    }

    /**
     * Mirrors setLoginNew: the new value affects the payment-password rules, the confirmation
     * match and loginNew's difference rule.
     */
    fun setPayPassword(payPassword: String) {
        this.payPassword = payPassword

        validatePayPwd()
        checkPayPwdConfirm()
        validateNewPassword()

        viewState.setButtonEnabled(
            oldLoginFilled && newPasswordValid && newLoginMatches &&
                    payPwdValid && payPwdConfirmMatches
        )
    }

    fun updatePayPwdClear(isFocused: Boolean) {
        viewState.setPayPwdClearVisible(isFocused || payPassword.isNotEmpty())
    }

    fun setLoginConfirm(loginConfirm: String) {
        this.loginConfirm = loginConfirm
        checkLoginConfirm()
        viewState.setButtonEnabled(
            oldLoginFilled && newPasswordValid && newLoginMatches &&
                    payPwdValid && payPwdConfirmMatches
        )
    }

    fun updateLoginConfirmClear(isFocused: Boolean) {
        viewState.setLoginConfirmClearVisible(isFocused || loginConfirm.isNotEmpty())
    }

    private fun checkLoginConfirm() {
        newLoginMatches = loginNew == loginConfirm
        viewState.showLoginConfirmValidation(newLoginMatches)
    }

    /**
     * isNotBlank also rejects input made only of whitespace, such as "   ".
     */
    private fun checkOldLogin() {
        oldLoginFilled = loginOld.isNotBlank()
        viewState.showLoginOldValidation(oldLoginFilled)
    }

    /**
     * Applies the same letter and digit rules as validatePayPwd to loginNew, but with a minimum of
     * 10 characters instead of 11. Both methods compare the same pair with != and ==, so their
     * difference results always agree.
     */
    private fun validateNewPassword() {
        val hasLength = loginNew.length >= 10
        val hasCapitals = loginNew.contains(Regex("[A-Z]+"))
        val hasLower = loginNew.contains(Regex("[a-z]+"))
        val hasDigits = loginNew.contains(Regex("[0-9]+"))
        val isDifferent = loginNew != payPassword
        val hasLetters = hasCapitals && hasLower

        newPasswordValid =
            hasLength && hasLetters && hasDigits && isDifferent
        viewState.showLoginNewValidation(
            hasLength = hasLength,
            hasLetters = hasLetters,
            hasDigits = hasDigits,
            isDifferentFromLogin = isDifferent
        )
    }

    fun onInfoClicked() {
        changeLoginPayPwdFlow.showConfirmStep()
    }

    /**
     * Progress is hidden and the button disabled before any input arrives, which matches the
     * all-false flags.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setVisible(false)
        viewState.setButtonEnabled(false)
    }

    /**
     * Both branches send the same five stored values and share the same progress handling.
     * subscribe picks the onChangeLoginAndPayPasswordSuccess overload whose parameter type matches
     * the stream's element type.
     */
    fun onChangeClicked() {
        if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
            changeLoginPayPwdInteractor
                .changeLoginAndPassword(loginOld, loginNew, loginConfirm, payPassword, passwordConfirm)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress {
                    showProgress(it)
                }
                .subscribe(::onChangeLoginAndPayPasswordSuccess, ::onChangeLoginAndPayPasswordError)
                .bindUntilDestroy()
        } else {
            changeLoginPayPwdInteractor
                .confirmLoginChange(
                    loginOld,
                    loginNew,
                    loginConfirm,
                    payPassword,
                    passwordConfirm
                )
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress {
                    showProgress(it)
                }
                .subscribe(::onChangeLoginAndPayPasswordSuccess, ::onChangeLoginAndPayPasswordError)
                .bindUntilDestroy()
        }
    }

    /**
     * A response that is not OK leaves the view unchanged. For an OK response, the shared
     * OperationState receives the request, the user id as reference and both callbacks before
     * isProcessing is set and progress is shown. These callbacks are the only place this path
     * calls hideProgress.
     */
    private fun onChangeLoginAndPayPasswordSuccess(response: FormStateResponse) {
        if (response.isOk()) {
            actionConfirmModel.request = response
            actionConfirmModel.reference = userInfoInteractor.getUserId()
            actionConfirmModel.isVisible = false
            actionConfirmModel.successCallback = object : OperationState.SuccessCallback {
                override fun onSuccess() {
                    viewState.hideProgress()
                    changeLoginPayPwdInteractor.clearAccountDomain()
                    changeLoginPayPwdFlow.showSuccess(resourceManager.getString(R.string.settings_credentials_login_and_password_change_success))
                }
            }
            actionConfirmModel.isProcessing = true
            actionConfirmModel.errorCallback = object : OperationState.ErrorCallback {
                override fun onError(errorText: String) {
                    viewState.hideProgress()
                    viewState.showError()
                    // Validation indicators and clear icons are reset, but the stored inputs and
                    // flags keep their values.
                    resetValidationViews()
                    changeLoginPayPwdFlow.showError(errorText)
                }

            }
            viewState.showProgress()
        }
    }

    /**
     * When isNeedNep is set, the flow shows an attention message instead of the digital-sign step.
     */
    private fun onChangeLoginAndPayPasswordSuccess(domain: ActionConfirmDomain) {
        if (domain.isNeedNep) {
            changeLoginPayPwdFlow.showAttention(
                resourceManager.getString(R.string.nep_operation_attention_message),
                true
            )
        } else {
            changeLoginPayPwdFlow.showDigitalSign(domain)
        }
    }

    /**
     * A null message reaches the router as an empty string.
     */
    private fun onChangeLoginAndPayPasswordError(error: Throwable) {
        CrashReporter.reportThrowable(error)
        changeLoginPayPwdFlow.showError(error.message ?: "")
    }

    /**
     * While progress is visible the button is forced off. Once it hides with all five flags true,
     * the button is enabled again.
     */
    private fun showProgress(visible: Boolean) {
        viewState.run {
            setVisible(visible)
            setButtonEnabled(
                !visible && oldLoginFilled && newPasswordValid && newLoginMatches &&
                        payPwdValid && payPwdConfirmMatches
            )
        }
    }

    /**
     * Calls each validation method without arguments, so every check gets the null default rather
     * than true or false, then hides all five clear icons.
     */
    private fun resetValidationViews() {
        viewState.showLoginOldValidation()
        viewState.showLoginNewValidation()
        viewState.showLoginConfirmValidation()
        viewState.showPayPwdValidation()
        viewState.showPayPwdConfirmValidation()
        viewState.setLoginOldClearVisible(false)
        viewState.setLoginNewClearVisible(false)
        viewState.setLoginConfirmClearVisible(false)
        viewState.setPayPwdClearVisible(false)
        viewState.setPayPwdConfirmClearVisible(false)
    }


    fun onBackClicked() {
        changeLoginPayPwdFlow.close()
    }


    /**
     * Back and cancel both just close the flow.
     */
    fun onCancelClicked() {
        changeLoginPayPwdFlow.close()
    }

    /**
     * Repeats the OperationState success callback's steps except hideProgress; nothing in this
     * class calls it.
     */
    fun onChangeSuccess() {
        changeLoginPayPwdInteractor.clearAccountDomain()
        changeLoginPayPwdFlow.showSuccess(resourceManager.getString(R.string.settings_credentials_login_and_password_change_success))
    }

    /**
     * Repeats the OperationState error callback's view and routing steps except hideProgress.
     */
    fun showFailure(message: String?) {
        viewState.showError()
        resetValidationViews()
        changeLoginPayPwdFlow.showError(message.orEmpty())
    }
}
