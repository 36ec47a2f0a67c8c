/*
 * Runs a screen where the user types a login, a password and a password confirmation, checks them
 * live and submits the login and password. Each change handler stores its text in a shared field
 * and recomputes that field's validity flag. The handlers cascade, from login to password to
 * confirmation, so rules comparing two fields stay current. After each check the view gets
 * per-rule statuses, and submit is enabled only when all three flags are true. On Next, the
 * interactor's loginWithPassword result either moves the flow to the password change or reports
 * the error and logs out.
 */
package app.chat.bank.features.auth.mvp.change_login_pwd

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.ui.views.RegistrationValidationResultView
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class ChangeLoginPwdPresenter(
    private val authInteractor: AuthInteractor,
    private val resourceManager: ResourceProvider,
    private val flow: AuthFlow
) : BasePresenter<ChangeLoginPwdView>() {

    /**
     * The texts are resolved here and passed as plain strings; the view runs this command once and
     * does not replay it after reattaching.
     */
    fun showChangeLoginDialog() {
        viewState.showChangeLoginDialog(
            title = resourceManager.getString(R.string.auth_change_login_pwd_dialog_title),
            positiveAction = resourceManager.getString(R.string.auth_change_login_pwd_dialog_positive_action),
            negativeAction = resourceManager.getString(R.string.auth_change_login_pwd_dialog_negative_action)
        )
    }

    /**
     * The submitted values are these arguments, not the fields kept by the change handlers, and
     * the confirmation argument is ignored.
     */
    fun onNextClicked(
        login: String,
        password: String,
        @Suppress("UNUSED_PARAMETER")
        confirmPassword: String
    ) {
        // With LOADERS on, the loader state replaces the progress indicator, and
        // onLoadingCancelled can drop the request through nextClicks. Otherwise
        // handleProgress drives showProgress.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            // The content state is set before subscribing, so cancelling through
            // onLoadingCancelled starts from a known state.
            viewState.showContentState()
            authInteractor
                .loginWithPassword(
                    login,
                    password
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onChangeLoginPasswordSuccess, ::onChangeLoginPasswordError)
                .disposeWhen(nextClicks)
                .bindUntilDestroy()
        } else {
            // This branch has no disposeWhen, so onLoadingCancelled cannot stop the request; it
            // ends only by completing or when the presenter is destroyed.
            authInteractor
                .loginWithPassword(
                    login,
                    password
                )
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe(::onChangeLoginPasswordSuccess, ::onChangeLoginPasswordError)
                .bindUntilDestroy()
        }
    }

    fun onCancelClicked() {
        flow.logout()
    }

    /**
     * For example, leaving the field empty hides the error, while leaving it with "a" keeps it
     * shown.
     */
    fun onPasswordFocusChanged(hasFocus: Boolean, text: String) {
        val shouldShowError = hasFocus || text.isNotEmpty()
        viewState.showPasswordError(shouldShowError)
    }

    /**
     * Written only by onPasswordChanged and read by updateSubmitEnabled; false until the first
     * valid password.
     */
    private var passwordForValid: Boolean = false

    fun onPasswordChanged(text: String) {
        // The flag is cleared first, so any updateSubmitEnabled reached through the confirmation
        // cascade below sees the password as invalid.
        passwordForValid = false
        password = text
        // Password rules are at least 11 characters, an upper- and a lower-case Latin letter, a
        // digit, and no match with the current login. For example, "Abcdefgh123" (11 characters)
        // passes unless the login is the same.
        val passwordLengthForValid = text.length >= 11
        // containsMatchIn succeeds on a match anywhere in the text, and the classes cover only
        // ASCII letters, so a string of only non-Latin letters fails.
        val passwordRegisterForValid = Regex("[A-Z]+").containsMatchIn(text) && Regex("[a-z]+").containsMatchIn(text)
        val passwordNumberForValid = Regex("[0-9]+").containsMatchIn(text)
        val passwordComplicatedForValid = text != login
        passwordForValid = passwordLengthForValid
                && passwordRegisterForValid
                && passwordNumberForValid
                && passwordComplicatedForValid
        viewState.showPasswordValidation(
            password = passwordLengthForValid.validationStatus,
            letterCase = passwordRegisterForValid.validationStatus,
            digits = passwordNumberForValid.validationStatus,
            equalToPassword = passwordComplicatedForValid.validationStatus
        )
        // The confirmation must equal the password, so it is rechecked once something has been
        // typed into it.
        if (confirmPassword.isNotEmpty()) onConfirmPasswordChanged(confirmPassword)
        updateSubmitEnabled()
    }

    fun onLoginFocusChanged(hasFocus: Boolean, text: String) {
        val shouldShowError = hasFocus || text.isNotEmpty()
        viewState.showLoginError(shouldShowError)
    }

    /**
     * The latest texts from the change handlers; all start empty, which is what cross-field checks
     * compare against before the first edit.
     */
    private var password: String = ""
    private var login: String = ""
    private var confirmPassword: String = ""

    private var loginForValid: Boolean = false

    fun onLoginChanged(text: String) {
        loginForValid = false
        // The login is stored before the password recheck below, so that check compares against
        // the new login.
        login = text
        // The login needs at least 10 characters, one less than the password, plus both letter
        // cases and a digit.
        val loginLengthForValid = text.length >= 10
        val loginRegisterForValid = Regex("[A-Z]+").containsMatchIn(text) && Regex("[a-z]+").containsMatchIn(text)
        val loginNumberForValid = Regex("[0-9]+").containsMatchIn(text)
        val loginComplicatedForValid = text != password
        // The password check compares against the login, so it is repeated with the new value
        onPasswordChanged(
            text = password
        )
        // While onPasswordChanged ran, loginForValid was still false, so submit was switched off;
        // the call at the end sets the final state.
        loginForValid = loginLengthForValid
                && loginRegisterForValid
                && loginNumberForValid
                && loginComplicatedForValid
        viewState.showLoginValidation(
            password = loginLengthForValid.validationStatus,
            letterCase = loginRegisterForValid.validationStatus,
            digits = loginNumberForValid.validationStatus,
            equalToPassword = loginComplicatedForValid.validationStatus
        )
        updateSubmitEnabled()
    }

    /**
     * Success hands navigation to the auth flow.
     */
    private fun onChangeLoginPasswordSuccess() {
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showErrorState()
        }
        flow.navigateToChangePassword()
    }

    /**
     * Every error is sent to the crash reporter, and the user is logged out instead of staying on
     * this screen.
     */
    private fun onChangeLoginPasswordError(e: Throwable) {
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showErrorState()
        }
        CrashReporter.reportThrowable(e)
        flow.logout()
    }

    /**
     * For example, a valid login and password with an empty confirmation keeps submit disabled,
     * because confirmPasswordForValid stays false.
     */
    private fun updateSubmitEnabled() {
        viewState.setSubmitEnabled(passwordForValid && loginForValid && confirmPasswordForValid)
    }

    private var confirmPasswordForValid: Boolean = false

    fun onConfirmPasswordChanged(text: String) {
        confirmPasswordForValid = false
        confirmPassword = text
        // This is strictly greater, so the confirmation needs 11 or more characters, the same
        // as the password.
        val confirmPasswordLengthValid = text.length > 10
        val confirmPasswordRegistersValid = Regex("[A-Z]+").containsMatchIn(text) && Regex("[a-z]+").containsMatchIn(text)
        val confirmPasswordNumbersValid = Regex("[0-9]+").containsMatchIn(text)
        // With password "Abcdefgh123" and the same confirmation, equality holds; if the login is
        // also "Abcdefgh123", loginEqualsValid fails.
        val confirmPasswordEqualsValid = text == this.password
        val loginEqualsValid = text != this.login
        confirmPasswordForValid = confirmPasswordLengthValid
                && confirmPasswordRegistersValid
                && confirmPasswordNumbersValid
                && confirmPasswordEqualsValid
                && loginEqualsValid
        viewState.showConfirmValidation(
            password = confirmPasswordLengthValid.validationStatus,
            letterCase = confirmPasswordRegistersValid.validationStatus,
            digits = confirmPasswordNumbersValid.validationStatus,
            equalToPassword = confirmPasswordEqualsValid.validationStatus,
            equalToLogin = loginEqualsValid.validationStatus
        )
        updateSubmitEnabled()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Starts with the indicator hidden, because the non-loader path drives the same setVisible
        // through handleProgress.
        viewState.setVisible(false)
    }

    // Disposes a request started with loaders enabled and unlocks the form again
    fun onLoadingCancelled() {
        nextClicks.onNext(true)
        viewState.setSubmitEnabled(true)
        viewState.showErrorState()
    }

    fun onConfirmFocusChanged(hasFocus: Boolean, text: String) {
        val shouldShowError = hasFocus || text.isNotEmpty()
        viewState.showConfirmError(shouldShowError)
    }

    /**
     * A PublishSubject delivers only to current observers, so a cancel signal sent while no
     * request is running is not kept for a later one.
     */
    private val nextClicks: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Maps each rule result to the status the validation views take, true to VALID and false to
     * INVALID.
     */
    private val Boolean.validationStatus get() = if (this) valid else invalid

    companion object {
        private val valid = RegistrationValidationResultView.Status.VALID
        private val invalid = RegistrationValidationResultView.Status.INVALID
    }
}
