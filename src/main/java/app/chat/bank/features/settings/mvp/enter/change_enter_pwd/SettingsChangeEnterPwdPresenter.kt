/*
 * Validates a new entry password typed twice and submits it. Each keystroke updates cached rule
 * and match flags, and the confirm button is enabled only when both hold. On submit, a feature
 * toggle picks one of two interactor requests. Their results lead to an attention screen, the
 * digital-sign screen, or a shared OperationState that carries success and error callbacks.
 * Cancel, back and dismiss all return to the profile screen.
 */
package app.chat.bank.features.settings.mvp.enter.change_enter_pwd

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.crash.CrashReporter
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.isOk
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class SettingsChangeEnterPwdPresenter(
    private val actionConfirmModel: OperationState,
    private val userInfoInteractor: SessionStore,
    private val settingsInteractor: SettingsInteractor,
    private val settingsFlow: SettingsRouter,
    private val resourceManager: ResourceProvider
) : BasePresenter<SettingsChangeEnterPwdView>() {

    /**
     * Both flags start false, so confirm stays disabled until the input handlers have set them.
     */
    private var isPasswordValid = false
    private var isConfirmMatching = false

    private var password: String = ""
    private var passwordConfirmation: String = ""

    /**
     * Hides progress and disables confirm before any input arrives.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVisible(false)
        viewState.setConfirmEnabled(false)
    }

    fun onCancelClicked() {
        settingsFlow.showProfile()
    }

    fun onBackClicked() {
        settingsFlow.showProfile()
    }

    fun onChangeClicked() {
        // The toggle picks the request. Each request emits a different type, so the method
        // reference binds to the matching onChangeEnterPasswordSuccess overload. Both paths drive
        // progress through setVisible and are disposed when the presenter is destroyed.
        if (FeatureToggles[AppFeature.DIGITAL_SIGN]) {
            settingsInteractor
                .confirmEnterPassword(password)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe(
                    ::onChangeEnterPasswordSuccess,
                    ::onChangeEnterPasswordError
                )
                .bindUntilDestroy()
        } else {
            settingsInteractor
                .changeEnterPassword(password)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe(
                    ::onChangeEnterPasswordSuccess,
                    ::onChangeEnterPasswordError
                )
                .bindUntilDestroy()
        }
    }

    fun onPasswordChanged(password: String) {
        // The flag is cleared first so the nested confirm check below sends a disabled state, and
        // the final enable state is sent last. For example, "Abcdefghij1" has 11 characters, both
        // letter cases and a digit, so all three rules pass, while "abcdefghij1" fails only the
        // letter rule.
        isPasswordValid = false
        this.password = password
        val isPasswordLengthValid = password.length >= 11
        val isPasswordLetterValid = "[A-Z]+".toRegex().containsMatchIn(this.password)
                && "[a-z]+".toRegex().containsMatchIn(this.password)
        val isPasswordNumberValid = "[0-9]+".toRegex().containsMatchIn(this.password)

        // check confirm again
        onPasswordConfirmChanged(passwordConfirmation)

        isPasswordValid = isPasswordLengthValid && isPasswordLetterValid && isPasswordNumberValid
        viewState.setPasswordRules(
            isPasswordLengthValid,
            isPasswordLetterValid,
            isPasswordNumberValid
        )
        viewState.setConfirmEnabled(isPasswordValid && isConfirmMatching)
    }

    /**
     * This is also called from onPasswordChanged, so the match flag follows edits to either field.
     * An empty confirmation matches only an empty password, which still fails the length rule.
     */
    fun onPasswordConfirmChanged(passwordConfirm: String) {
        isConfirmMatching = false
        passwordConfirmation = passwordConfirm
        isConfirmMatching = passwordConfirm == password

        viewState.setConfirmMatchState(isConfirmMatching)
        viewState.setConfirmEnabled(isPasswordValid && isConfirmMatching)
    }

    fun updateConfirmClearState(visible: Boolean) {
        viewState.setClearPasswordVisible(visible || passwordConfirmation.isNotEmpty())
    }

    fun updatePasswordClearState(visible: Boolean) {
        viewState.setClearConfirmVisible(visible || password.isNotEmpty())
    }

    /**
     * A null message becomes an empty string before the error is routed.
     */
    fun showErrorMessage(message: String?) {
        viewState.resetErrorState()
        settingsFlow.showError(message ?: "")
    }

    fun showSuccessMessage() {
        settingsFlow.showSuccess(
            resourceManager.getString(R.string.settings_credentials_enter_password_change_success)
        )
    }

    fun onDismissClicked() {
        settingsFlow.showProfile()
    }

    /**
     * On the digital-sign path, isNeedNep blocks the operation with an attention message.
     * Otherwise the domain is passed on to the signing screen.
     */
    private fun onChangeEnterPasswordSuccess(domain: ActionConfirmDomain) {
        if (domain.isNeedNep) {
            settingsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message), true)
        } else {
            settingsFlow.showDigitalSign(domain)
        }
    }

    /**
     * On the form-state path, a non-OK response sends its message to the error screen. An OK
     * response whose data.isChecked is true is blocked with the attention message.
     */
    private fun onChangeEnterPasswordSuccess(confirmResponse: FormStateResponse?) {
        if (confirmResponse.isOk()) {
            if (confirmResponse?.data?.isChecked == true) {
                // just block nep operation
                settingsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message), true)
            } else {
                // Loads the shared OperationState with the response, the user id and two
                // callbacks. Both callbacks hide the loading shown just after, then route to the
                // success or error screen.
                with(actionConfirmModel) {
                    request = confirmResponse
                    reference = userInfoInteractor.getUserId()
                    isVisible = false
                    setSuccessCallback(object : OperationState.SuccessCallback {
                        override fun onSuccess() {
                            viewState.hideLoading()
                            settingsFlow.showSuccess(
                                resourceManager.getString(R.string.settings_credentials_enter_password_change_success)
                            )
                        }
                    })
                    isProcessing = true
                    errorCallback = object : OperationState.ErrorCallback {
                        override fun onError(errorText: String) {
                            viewState.hideLoading()
                            viewState.resetErrorState()
                            settingsFlow.showError(errorText)
                        }
                    }
                }
                viewState.showLoading()
            }
        } else {
            showErrorMessage(confirmResponse?.message)
        }
    }

    /**
     * Reports the failure, then shows its message, or an empty string when it has none.
     */
    private fun onChangeEnterPasswordError(e: Throwable) {
        CrashReporter.reportThrowable(e)
        settingsFlow.showError(e.message ?: "")
    }
}
