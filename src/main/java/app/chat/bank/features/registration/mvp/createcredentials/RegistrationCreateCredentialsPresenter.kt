/*
 * Runs the credential-creation registration screen. Each text change calls a validate method,
 * which works out per-rule statuses, shows them and updates one of three flags that together
 * enable the continue button. The validators share the flags and the latest password and phone
 * texts, so a phone change also re-runs password validation. On submit, card data, an optional
 * login, the password and a token from infoHolder go through the interactor. On success the screen
 * finishes; on error the throwable is reported and the flow returns to card check. loginType
 * switches between login and phone modes and changes the hint and whether the login field is
 * enabled.
 */
package app.chat.bank.features.registration.mvp.createcredentials

import android.content.Context
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.data.registration.repository.RegistrationInteractor
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.registration.flow.RegistrationFlow
import app.chat.bank.features.registration.flow.RegistrationInfoHolder
import app.chat.bank.features.registration.mvp.createcredentials.model.LoginType
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.ui.views.RegistrationValidationResultView
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers

class RegistrationCreateCredentialsPresenter(private val interactor: RegistrationInteractor, private val infoHolder: RegistrationInfoHolder, private val registrationFlow: RegistrationFlow, private val context: Context) : BasePresenter<RegistrationCreateCredentialsView>() {
    /**
     * Set by validatePassword and validateLogin. In PHONE mode both set it to true whatever the
     * rule results.
     */
    private var loginValid = false
    private var phoneValid = false
    private var confirmPasswordValid = false

    private var loginType = LoginType.LOGIN

    /**
     * The latest texts are kept so each validator can compare against the other field's current
     * value. They start empty until the first change.
     */
    private var password: String = ""
    private var phone: String = ""
    private var confirmPassword: String = ""

    companion object {
        private val validStatus = RegistrationValidationResultView.Status.VALID
        private val invalidStatus = RegistrationValidationResultView.Status.INVALID
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        updateLoginHint()
    }

    fun updateHintState(isFocused: Boolean, text: String) {
        // The hint shows while the field is focused or once it has text. An unfocused field with
        // "" hides it.
        val visible = isFocused || !text.isEmpty()
        viewState.setHintVisible(visible)
    }

    fun updateFieldHint(isFocused: Boolean, text: String) {
        val visible = isFocused || !text.isEmpty()
        viewState.setFieldHintVisible(visible)
    }

    fun validatePassword(text: String) {
        loginValid = false
        password = text
        // The password needs at least 10 characters, so a length of 9 is invalid. For example,
        // "Abcdefghi1" passes all four rules unless the phone text equals it.
        val lengthStatus = if (text.length < 10) invalidStatus else validStatus
        val upperLowerCaseStatus = if (text.contains(Regex("[A-Z]+")) && text.contains(Regex("[a-z]+"))) validStatus else invalidStatus
        val numbersStatus = if (text.contains(Regex("[0-9]+"))) validStatus else invalidStatus
        val differentStatus = if (text == phone) invalidStatus else validStatus

        // In PHONE mode this is true even when rules fail. The statuses are still shown to the
        // user.
        loginValid = lengthStatus == validStatus && upperLowerCaseStatus == validStatus && numbersStatus == validStatus && differentStatus == validStatus || loginType == LoginType.PHONE

        viewState.showPasswordValidation(lengthStatus, upperLowerCaseStatus, numbersStatus, differentStatus)

        updateContinueButton()
    }

    fun validateLogin(hasFocus: Boolean, text: String) {
        // The field is enabled only in LOGIN mode, and only while focused or non-empty.
        val enabled = (hasFocus || !text.isEmpty()) && loginType == LoginType.LOGIN
        // This overwrites the password result. It stays false in LOGIN mode until validatePassword
        // runs again.
        loginValid = loginType == LoginType.PHONE
        viewState.setLoginFieldEnabled(enabled)
    }

    fun validatePhone(text: String) {
        phoneValid = false
        phone = text

        // At least 11 characters are needed, so a 10-character input is invalid.
        val lengthStatus = if (text.length < 11) invalidStatus else validStatus
        val upperLowerCaseStatus = if (text.contains(Regex("[A-Z]+")) && text.contains(Regex("[a-z]+"))) validStatus else invalidStatus
        val numbersStatus = if (text.contains(Regex("[0-9]+"))) validStatus else invalidStatus
        val differentStatus = if (password == text) invalidStatus else validStatus

        // the password's "different" status depends on this value, so check it again
        validatePassword(password)

        phoneValid = lengthStatus == validStatus && upperLowerCaseStatus == validStatus && numbersStatus == validStatus && differentStatus == validStatus

        viewState.showPhoneValidation(lengthStatus, upperLowerCaseStatus, numbersStatus, differentStatus)

        updateContinueButton()
    }

    fun validateConfirmPassword(text: String) {
        confirmPasswordValid = false
        confirmPassword = text

        // A length of exactly 10 is invalid here, because the check is strictly greater than 10.
        val lengthStatus = if (text.length > 10) validStatus else invalidStatus
        val upperLowerCaseStatus = if (text.contains(Regex("[A-Z]+")) && text.contains(Regex("[a-z]+"))) validStatus else invalidStatus
        val numbersStatus = if (text.contains(Regex("[0-9]+"))) validStatus else invalidStatus
        val matchPasswordStatus = if (text != password) validStatus else invalidStatus
        val matchPhoneStatus = if (text == phone) validStatus else invalidStatus

        confirmPasswordValid = lengthStatus == validStatus && upperLowerCaseStatus == validStatus && numbersStatus == validStatus && matchPasswordStatus == validStatus && matchPhoneStatus == validStatus

        viewState.showConfirmPasswordValidation(lengthStatus, upperLowerCaseStatus, numbersStatus, matchPasswordStatus, matchPhoneStatus)
        updateContinueButton()
    }

    fun switchLoginType(isEmptyLogin: Boolean) {
        // Only the mode flips. loginValid keeps its old value until the next validation call.
        loginType = loginType.switch()
        updateLoginHint()
        viewState.setLoginFieldEnabled(!isEmptyLogin)
    }

    private fun updateLoginHint() {
        // The document data value is passed as-is, and the view's parameter accepts null.
        viewState.showLoginHint(infoHolder.documentData.value, loginType == LoginType.PHONE)
    }

    private fun updateContinueButton() {
        // Continue is enabled only when all three flags are true.
        viewState.setContinueEnabled(loginValid && phoneValid && confirmPasswordValid)
    }

    fun submitRegistration(login: String, password: String, confirmPassword: String) {
        finishRegistration(login, password)

    }

    private fun finishRegistration(login: String?, password: String) {
        val cardData = infoHolder.cardData
        // the login is not sent when signing in by phone
        val phone = if (loginType == LoginType.PHONE) null else login
        // The LOADERS toggle decides only whether progress is routed through handleProgress.
        // Otherwise both chains are the same: continue is disabled on subscribe, and on success it
        // is re-enabled from the flags before the finish event. bindUntilDestroy ties each
        // subscription to the presenter's lifetime.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS))
            interactor.createCredentials(cardData, phone, password, infoHolder.token).observeOn(AndroidSchedulers.mainThread())
                    .handleProgress { showLoader(it) }
                    .doOnSubscribe { viewState.setContinueEnabled(false) }
                    .subscribe({ updateContinueButton(); viewState.onRegistrationFinished() }, { logAndShowError(it) })
                    .bindUntilDestroy()
        else interactor.createCredentials(cardData, phone, password, infoHolder.token).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setContinueEnabled(false) }
                .subscribe({ updateContinueButton(); viewState.onRegistrationFinished() }, { logAndShowError(it) })
                .bindUntilDestroy()


    }

    fun goBack() {
        registrationFlow.goToCard()
    }

    private fun logAndShowError(e: Throwable) {
        // The user sees no message. After the report, navigation goes straight back to the card
        // check step.
        CrashReporter.reportThrowable(e)
        registrationFlow.goToCardCheck()
    }

    private fun showLoader(status: Boolean) {
        if (status) {
            viewState.showContentState()
        } else {
            viewState.showErrorState()
        }
    }
}
