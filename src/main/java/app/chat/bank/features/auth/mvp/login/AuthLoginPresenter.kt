/*
 * Runs the login screen in two modes, by login name or by phone with password, turning input and
 * taps into view commands and AuthInteractor requests. Phone and password text pass through two
 * BehaviorSubjects, which onFirstViewAttach combines to drive the next button; in login mode
 * onLoginFieldChanged drives it instead. Each request shows progress in a style picked by the
 * LOADERS toggle. onSignInSuccess then either stores the converted response in authFlow.login or
 * falls back to the password error dialog. Failures go to CrashReporter.
 */
package app.chat.bank.features.auth.mvp.login

import android.text.SpannableString
import android.text.util.Linkify
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.features.auth.flow.convertToUi
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.models.rebreg.RebregResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.isOk
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class AuthLoginPresenter(
    private val authInteractor: AuthInteractor,
    private val resourceManager: ResourceProvider,
    private val authFlow: AuthFlow
) : BasePresenter<LoginView>() {

    private var loginType: LoginType = LoginType.BY_LOGIN

    /**
     * The empty defaults let combineLatest emit ("", "") at once, so the button starts disabled
     * before any typing.
     */
    private val loginSubject = BehaviorSubject.createDefault("")
    private val passwordSubject = BehaviorSubject.createDefault("")
    /**
     * Only onContinueClicked emits here; requests started under the LOADERS toggle pass this
     * stream to disposeWhen.
     */
    private val signInClicks = PublishSubject.create<Boolean>()

    private fun setLoginType(type: LoginType) {
        loginType = type
        when (type) {
            LoginType.BY_LOGIN -> viewState.showLoginMode()
            LoginType.BY_PHONE -> viewState.showPhoneMode()
            else -> Unit
        }
        // A mode switch always disables the button. The combined stream does not re-run on a tab
        // change, so the button stays off until later input or a sign-in callback.
        viewState.setButtonNextEnable(false)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        setLoginType(loginType)
        viewState.setVisible(false)

        // The button is enabled only in phone mode with both fields non-empty: ("9123", "") keeps
        // it off and ("9123", "x") turns it on. In login mode each emission turns it off.
        Observable.combineLatest(
            loginSubject,
            passwordSubject,
            BiFunction<String, String, Pair<String, String>> { phoneNumber, phonePass ->
                Pair(phoneNumber, phonePass)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (number, password) ->
                    viewState.setButtonNextEnable(isPhoneInputFilled(number, password))
                },
                { CrashReporter.reportThrowable(it) }
            )
            .bindUntilDestroy()
    }

    /**
     * Login mode ignores the subjects; the button follows this field alone.
     */
    fun onLoginFieldChanged(login: String) {
        viewState.setButtonNextEnable(loginType == LoginType.BY_LOGIN && login.isNotEmpty())
    }

    fun onContinueClicked() {
        signInClicks.onNext(true)
        viewState.showErrorState()
        viewState.setButtonNextEnable(true)
    }

    fun onLoginTabSelected() {
        setLoginType(LoginType.BY_LOGIN)
    }

    fun onPhoneTabSelected() {
        setLoginType(LoginType.BY_PHONE)
    }

    fun onCloseClicked() {
        authFlow.navigateToRestore()
    }

    fun onBackPressed() {
        authFlow.navigateToRestore()
    }

    /**
     * Null becomes "" because RxJava 2 subjects reject null values.
     */
    fun onLoginInput(login: String?) {
        loginSubject.onNext(login.orEmpty())
    }

    fun onPasswordInput(phonePass: String) {
        passwordSubject.onNext(phonePass)
    }

    fun onSignInByLoginClicked(login: String) {
        if (login.isEmpty()) {
            viewState.showLoginEmptyError(
                resourceManager.getString(R.string.auth_error_login_empty)
            )
            return
        }

        // The button stays disabled while the request runs; onSignInSuccess, onError or the
        // password dialog re-enable it.
        viewState.setButtonNextEnable(false)
        // With LOADERS on, progress uses the loader states and the request is tied to
        // signInClicks; otherwise setVisible(true) marks progress.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showContentState()
            authInteractor.fetchLoginInfo(login)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rebregResponse ->
                        onSignInSuccess(login, rebregResponse)
                    },
                    ::onError
                ).disposeWhen(signInClicks).bindUntilDestroy()
        } else {
            viewState.setVisible(true)
            authInteractor.fetchLoginInfo(login)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rebregResponse ->
                        onSignInSuccess(login, rebregResponse)
                    },
                    ::onError
                ).bindUntilDestroy()
        }
    }

    /**
     * Handles a login-mode failure by restoring the button and the toggle-chosen progress state,
     * then reporting, without showing a dialog.
     */
    private fun onError(e: Throwable) {
        viewState.setButtonNextEnable(true)
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showErrorState()
        } else {
            viewState.setVisible(false)
        }
        CrashReporter.reportThrowable(e)
    }

    /**
     * Strips the "+7 (" prefix, ")", dashes and spaces: "+7 (912) 345-67-89" becomes "9123456789",
     * while a bare prefix becomes empty.
     */
    private fun stripPhoneFormat(phone: String): String = phone
        .replace("+7 (", "")
        .replace(")", "")
        .replace("-", "")
        .replace(" ", "")

    private fun isPhoneInputFilled(phoneNumber: String, password: String): Boolean {
        return loginType == LoginType.BY_PHONE && phoneNumber.isNotEmpty() && password.isNotEmpty()
    }

    fun onSignInByPhoneClicked(phoneNumber: String, password: String) {
        // The stripped number serves as the request id and as the login given to onSignInSuccess.
        // Checking after stripping makes a bare prefix fail too.
        val awlId = stripPhoneFormat(phoneNumber)
        if (awlId.isEmpty()) {
            viewState.showPhoneValidationError(
                resourceManager.getString(R.string.auth_error_phone_empty)
            )
            return
        }
        viewState.setButtonNextEnable(false)
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showContentState()
            authInteractor.fetchPhoneLoginInfo(awlId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rebregResponse ->
                        onSignInSuccess(awlId, rebregResponse)
                    },
                    ::onPhoneError
                ).disposeWhen(signInClicks).bindUntilDestroy()
        } else {
            viewState.setVisible(true)
            authInteractor.fetchPhoneLoginInfo(awlId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rebregResponse ->
                        onSignInSuccess(awlId, rebregResponse)
                    },
                    ::onPhoneError
                ).bindUntilDestroy()
        }
    }

    /**
     * Every phone failure ends in the same dialog as a rejected response; the UI reset happens
     * inside showPasswordErrorDialog.
     */
    private fun onPhoneError(e: Throwable) {
        CrashReporter.reportThrowable(e)
        showPasswordErrorDialog()
    }

    /**
     * Both modes share this path. It resets progress and the button, then on isOk stores the
     * response converted with this login in authFlow.login; any other response opens the password
     * dialog.
     */
    private fun onSignInSuccess(login: String, rebregResponse: RebregResponse) {
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showErrorState()
        } else {
            viewState.setVisible(false)
        }
        viewState.setButtonNextEnable(true)
        if (rebregResponse.isOk()) {
            authFlow.login = rebregResponse.convertToUi(login)
        } else {
            showPasswordErrorDialog()
        }
    }

    private fun showPasswordErrorDialog() {
        // A fixed number string fills the template, and Linkify makes phone-number text in the
        // message tappable.
        val formattedMessage = SpannableString(
            resourceManager.getFormattedString(
                R.string.auth_password_error_dialog_message,
                "8 800 000 00 00"
            )
        )
        Linkify.addLinks(formattedMessage, Linkify.PHONE_NUMBERS)

        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showErrorState()
        } else {
            viewState.setVisible(false)
        }
        viewState.setButtonNextEnable(true)
        viewState.showErrorDialog(
            resourceManager.getString(R.string.auth_password_error_dialog_title),
            formattedMessage,
            resourceManager.getString(R.string.auth_password_error_dialog_positive_action)
        )
    }
}
