/*
 * Drives the change-login form. Three text callbacks store the raw strings and validity flags, and
 * submit is enabled only when all three flags are true. Submitting sends the strings through one
 * of two interactor calls, chosen by the digital-sign feature toggle, and shows progress while the
 * call runs. On success the result leads to a warning, the digital-sign screen, or the confirm
 * sheet once the shared OperationState has been filled. Failures disable the inputs and route to
 * an error screen.
 */
package app.chat.bank.features.settings.mvp.enter.change_login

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
import io.reactivex.functions.Consumer
import ru.diftechsvc.R

class SettingsChangeLoginPresenter(
    private val actionConfirmModel: OperationState,
    private val userInfoInteractor: SessionStore,
    private val settingsInteractor: SettingsInteractor,
    private val settingsFlow: SettingsRouter,
    private val resourceManager: ResourceProvider
) : BasePresenter<ChangeLoginView>() {


    /**
     * The flags start false, so submit stays disabled until every input has been reported valid at
     * least once.
     */
    private var loginOldValid = false
    private var loginNewValid = false
    private var loginConfirmValid = false
    /**
     * These are sent unchanged to the interactor on submit and stay empty until the view reports a
     * change.
     */
    private var loginOld = ""
    private var loginNew = ""
    private var loginConfirm = ""

    /**
     * Called after every failure. The inputs then stay disabled until the update*Button methods
     * enable them again.
     */
    private fun resetInputState() {
        viewState.setLoginOldEnabled(false)
        viewState.setLoginNewEnabled(false)
        viewState.setLoginConfirmEnabled(false)
        viewState.resetActions()
    }


    // Нажатие на кнопку "Изменить"
    fun onChangeClicked() {
        // With the toggle on, the ActionConfirmDomain result goes to onChangeLoginSuccess. With it
        // off, the FormStateResponse goes to onActionConfirmSuccess. Both calls share the error
        // handler and are disposed when the presenter is destroyed.
        if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
            settingsInteractor
                .confirmLoginChange(loginOld, loginNew, loginConfirm)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe(Consumer(::onChangeLoginSuccess), Consumer(::onChangeLoginError))
                .bindUntilDestroy()
        } else {
            settingsInteractor
                .changeLogin(loginOld, loginNew, loginConfirm)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe(Consumer(::onActionConfirmSuccess), Consumer(::onChangeLoginError))
                .bindUntilDestroy()
        }
    }

    /**
     * isNeedNep takes precedence. When it is set, only the attention message is shown.
     */
    private fun onChangeLoginSuccess(result: ActionConfirmDomain) = when {
        result.isNeedNep -> settingsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message), true)
        else -> settingsFlow.showDigitalSign(result)
    }

    private fun onChangeLoginError(error: Throwable) {
        resetInputState()
        CrashReporter.reportThrowable(error)
        settingsFlow.showError(error.message ?: "")
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVisible(false)
        viewState.setSubmitEnabled(false)
    }

    private fun onActionConfirmSuccess(formStateResponse: FormStateResponse?) {
        // If the response is not isOk, its message is shown as an error. A null response or null
        // message becomes an empty string in showErrorMessage.
        if (formStateResponse.isOk()) {
            // A null data or null isChecked counts as false and leads to the confirmation path.
            if (formStateResponse?.data?.isChecked == true){
                settingsFlow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message), true)
            } else {
                // Every field of the shared OperationState, including the request, the user id as
                // reference and both callbacks, is set before the confirm sheet is shown.
                actionConfirmModel.request = formStateResponse
                actionConfirmModel.reference = userInfoInteractor.getUserId()
                actionConfirmModel.isVisible = false
                actionConfirmModel.successCallback = object : OperationState.SuccessCallback {
                    override fun onSuccess() {
                        viewState.hideConfirmDialog()
                        settingsFlow.showSuccess(resourceManager.getString(R.string.settings_credentials_login_change_success))
                    }
                }
                actionConfirmModel.isProcessing = true
                actionConfirmModel.errorCallback = object : OperationState.ErrorCallback {
                    override fun onError(error: String) {
                        viewState.hideConfirmDialog()
                        resetInputState()
                        settingsFlow.showError(error)
                    }
                }
                viewState.showConfirmDialog()
            }
        } else {
            showErrorMessage(formStateResponse?.message)
        }
    }

    // Показать ошибку и сбросить состояние полей
    fun showErrorMessage(message: String?) {
        resetInputState()
        settingsFlow.showError(message ?: "")
    }

    // Показать сообщение об успешной смене логина
    fun showSuccessMessage() {
        settingsFlow.showSuccess(resourceManager.getString(R.string.settings_credentials_login_change_success))
    }

    // Нажатие на кнопку закрыть
    fun onCloseClicked() {
        settingsFlow.showProfile()
    }

    // Обновление доступности кнопки подтверждения
    fun updateConfirmButton(isError: Boolean) {
        // The button is enabled when the caller reports an error or the text is non-empty. For
        // example, isError false with an empty confirmation disables it.
        viewState.setLoginConfirmEnabled(isError || loginConfirm.isNotEmpty())
    }

    // Проверка совпадения нового логина и подтверждения
    fun onLoginConfirmChanged(loginConfirm: String) {
        loginConfirmValid = false
        this.loginConfirm = loginConfirm
        // The comparison is exact and case-sensitive, so "Abcdefghi1" and "abcdefghi1" are a
        // mismatch.
        loginConfirmValid = loginNew == loginConfirm
        viewState.setLoginConfirmMismatch(isLoginConfirmValid = loginConfirmValid)
        viewState.setSubmitEnabled(loginOldValid && loginNewValid && loginConfirmValid)
    }

    // Обновление доступности кнопки на форме Новый логин
    fun updateNewLoginButton(isError: Boolean) {
        viewState.setLoginNewEnabled(isError || loginNew.isNotEmpty())
    }

    // Проверка нового логина на соответствие правилам
    fun onLoginNewChanged(loginNew: String) {
        loginNewValid = false
        this.loginNew = loginNew

        // The length check needs at least 10 characters, so a 9-character login fails.
        val len = loginNew.length >= 10
        // Both an ASCII uppercase and an ASCII lowercase letter are required, so "ABCDEFGHI1"
        // fails this check.
        val upper = "[A-Z]+".toRegex().containsMatchIn(this.loginNew) &&
            "[a-z]+".toRegex().containsMatchIn(this.loginNew)
        val digit = "[0-9]+".toRegex().containsMatchIn(this.loginNew)
        // This re-checks the stored confirmation against the new value. loginNewValid is still
        // false here, so the submit state set inside that call is false, and the recomputation
        // below decides the final state.
        onLoginConfirmChanged(loginConfirm)
        // For example, "Abcdefghi1" passes length (10), case and digit, so it is valid.
        loginNewValid = len && upper && digit

        viewState.showNewLoginRules(isLengthValid = len, isUpperValid = upper, isDigitValid = digit)
        viewState.setSubmitEnabled(loginOldValid && loginNewValid && loginConfirmValid)
    }

    // Обновление доступности кнопки подтверждения на форме Старый логин
    fun updateOldLoginButton(isError: Boolean) {
        viewState.setLoginOldEnabled(isError || loginOld.isNotEmpty())
    }

    // Проверка заполненности старого логина
    fun onLoginOldChanged(loginOld: String) {
        // A whitespace-only value such as "   " is invalid here but is still stored as typed.
        loginOldValid = loginOld.isNotBlank()
        this.loginOld = loginOld
        viewState.setLoginOldHintVisible(isNotBlank = loginOldValid)
        viewState.setSubmitEnabled(loginOldValid && loginNewValid && loginConfirmValid)
    }

    //  Нажатие на кнопку Назад
    fun onBackClicked() = settingsFlow.showProfile()

    // Нажатие на кнопку отмена
    fun onCancelClicked() = settingsFlow.showProfile()

    // Нажатие на кнопку информации
    fun onInfoClicked()  = settingsFlow.showNotifications()

}
