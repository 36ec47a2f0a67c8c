/*
 * Drives the pay-password change screen. It checks the new password and its confirmation as the
 * user types, and enables saving only when both checks pass. On save it sends the pair through one
 * of two interactor calls, chosen by the digital-sign feature flag. The legacy path stores the
 * form response and callbacks in the shared OperationState and opens a confirm dialog, while the
 * digital-sign path routes to an attention or signing screen. Stream failures are reported and
 * shown through the router.
 */
package app.chat.bank.features.settings.mvp.change_pay_password

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.client.SessionStore
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.isOk
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class SettingsChangePayPwdPresenter(
    private val actionConfirmModel: OperationState,
    private val userInfoInteractor: SessionStore,
    private val settingsInteractor: SettingsInteractor,
    private val settingsFlow: SettingsRouter,
    private val resourceManager: ResourceProvider
) : BasePresenter<SettingsChangePayPwdView>() {

    /**
     * Cached results of the two checks; the save button is enabled only when both are true.
     */
    private var isPasswordValid = false
    private var isConfirmMatched = false

    /**
     * Latest text of each field, kept so each check can compare against the other field.
     */
    private var password: String = ""
    private var passwordConfirm: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVisible(false)
        viewState.setSaveButtonEnabled(isEnabled = false)
    }

    fun onPasswordChanged(password: String) {
        isPasswordValid = false
        this.password = password
        // Rules are at least 11 characters, an upper-case and a lower-case Latin letter, and a
        // digit; "Abcdefghij1" passes all three, while "abcdefghij1" fails only the case rule.
        val passwordLengthValid = (password.length >= 11)
        val passwordLetterCaseValid = "[A-Z]+".toRegex().containsMatchIn(password) &&
                "[a-z]+".toRegex().containsMatchIn(password)
        val passwordDigitValid = "[0-9]+".toRegex().containsMatchIn(password)

        // Re-runs the match check so editing the password after the confirmation updates the
        // mismatch state; it runs while isPasswordValid is still false, so the final call below
        // sets the real button state.
        onPasswordConfirmChanged(passwordConfirm)
        isPasswordValid = passwordLengthValid && passwordLetterCaseValid && passwordDigitValid

        viewState.showPasswordRules(passwordLengthValid, passwordLetterCaseValid, passwordDigitValid)
        viewState.setSaveButtonEnabled(isPasswordValid && isConfirmMatched)
    }

    fun onPasswordConfirmChanged(passwordConfirm: String) {
        isConfirmMatched = false
        this.passwordConfirm = passwordConfirm
        // Exact, case-sensitive comparison; two empty fields count as matched, but saving stays
        // disabled because an empty password fails the length rule.
        isConfirmMatched = (passwordConfirm == password)
        viewState.showPasswordMismatch(isConfirmMatched)
        viewState.setSaveButtonEnabled(isPasswordValid && isConfirmMatched)
    }

    fun onChangeClicked() {
        // Both branches share the success handler name. The overload is picked by the stream's
        // item type: ActionConfirmDomain here, FormStateResponse? below.
        if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
            // Results are observed on the main thread because both handlers touch the view and the
            // router.
            bindUntilDestroy(
                settingsInteractor.confirmPayPasswordChange(password, passwordConfirm)
                    .observeOn(AndroidSchedulers.mainThread())
                    .handleProgress(viewState::setVisible)
                    .subscribe(
                        this::onChangePayPasswordSuccess,
                        this::onChangePayPasswordError
                    )
            )
        } else {
            bindUntilDestroy(
                settingsInteractor.changePayPassword(password, passwordConfirm)
                    .observeOn(AndroidSchedulers.mainThread())
                    .handleProgress(viewState::setVisible)
                    .subscribe(
                        this::onChangePayPasswordSuccess,
                        this::onChangePayPasswordError
                    )
            )
        }
    }

    fun onHelpClicked() {
        settingsFlow.showLanguage()
    }

    fun onBackPressed() {
        settingsFlow.showProfile()
    }

    fun onCancelClicked() {
        settingsFlow.showProfile()
    }

    fun updatePasswordHint(isFocused: Boolean) {
        // Cancel stays enabled after the field loses focus as long as the password field has text.
        viewState.setCancelEnabled(isFocused || password.isNotEmpty())
    }

    fun updateOldPasswordHint(isFocused: Boolean) {
        viewState.setNextButtonEnabled(isFocused || passwordConfirm.isNotEmpty())
    }

    /**
     * If the response is not ok, its message is shown as an error.
     */
    private fun onChangePayPasswordSuccess(data: FormStateResponse?) {
        // An ok response whose data is checked goes to the attention screen and skips the confirm
        // dialog setup.
        if (data.isOk()) {
            if (data?.data?.isChecked == true) {
                settingsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message), true)
                               return
            }
            // The shared OperationState must be filled before the dialog opens, since it carries
            // the request, the user id and the callbacks the confirmation uses.
            actionConfirmModel.request = data
            actionConfirmModel.reference = userInfoInteractor.getUserId()
            actionConfirmModel.isVisible = false
            actionConfirmModel.successCallback = object : OperationState.SuccessCallback {
                override fun onSuccess() {
                    viewState.hideConfirmDialog()
                    onChangeSuccess()
                }
            }
            actionConfirmModel.isProcessing = true
            actionConfirmModel.errorCallback = object : OperationState.ErrorCallback {
                override fun onError(errorText: String) {
                    viewState.hideConfirmDialog()
                    viewState.showErrorState()
                    settingsFlow.showError(errorText)
                }
            }
            viewState.showConfirmDialog()
        } else {
            showErrorMessage(data?.message)
        }
    }

    /**
     * On the digital-sign path, isNeedNep leads to the same attention screen as the legacy check;
     * otherwise the domain result is handed to the signing screen.
     */
    private fun onChangePayPasswordSuccess(domain: ActionConfirmDomain) {
        if (domain.isNeedNep) {
            settingsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message), true)
        } else {
            settingsFlow.showDigitalSign(domain)
        }
    }

    fun onChangeSuccess() {
        settingsFlow.showSuccess(
            resourceManager.getString(R.string.settings_credentials_pay_password_change_success)
        )
    }

    fun onDismissClicked() {
        settingsFlow.showProfile()
    }

    fun showErrorMessage(message: String?) {
        // A null message is shown as empty text after the view enters its error state.
        viewState.showErrorState()
        settingsFlow.showError(message.orEmpty())
    }

    private fun onChangePayPasswordError(error: Throwable) {
        // The throwable goes to the crash reporter first; unlike showErrorMessage, this handler
        // does not put the view into its error state.
        CrashReporter.reportThrowable(error)
        settingsFlow.showError(error.message.orEmpty())
    }
}
