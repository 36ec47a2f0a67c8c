/*
 * Checks the entered password against the login and key held in AuthFlow, then navigates on or
 * shows an error dialog. The fragment picks one of two request paths through the LOADERS flag;
 * only the newer one can be cancelled, through loginSubject, which onInterruptedClick feeds.
 * Success and failure both re-enable Next and end whichever progress display the flag selects
 * before moving on.
 */
package app.chat.bank.features.auth.mvp.password

import android.text.SpannableString
import android.text.util.Linkify
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.models.rebreg.RebregResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.isOk
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class AuthPasswordPresenter(
    private val authInteractor: AuthInteractor,
    private val resourceManager: ResourceProvider,
    private val authFlow: AuthFlow
) : BasePresenter<AuthPasswordView>() {

    /**
     * A PublishSubject keeps no value, so an interrupt reaches only observers subscribed when it
     * is emitted, never later requests.
     */
    private val loginSubject = PublishSubject.create<Boolean>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Start with no progress and Next disabled until a non-blank password arrives; for example
        // "  " keeps it disabled.
        viewState.setVisible(false)
        viewState.setNextButtonEnabled(false)
    }

    fun onPasswordChange(password: String) {
        viewState.setNextButtonEnabled(password.isNotBlank())
    }

    fun onNextClickedDeprecated(password: String) {
        // With no login in AuthFlow nothing is sent and the button and progress stay as they were.
        authFlow.login?.let { model ->
            viewState.setNextButtonEnabled(false)
            viewState.setVisible(true)
            authInteractor.fetchLoginInfoWithPassword(model.login, password, model.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onSignInSuccess,
                    ::onSignInError
                )
                .bindUntilDestroy()
        }
    }

    fun onNextClicked(password: String) {
        authFlow.login?.let { model ->
            viewState.setNextButtonEnabled(false)
            viewState.showContentState()
            authInteractor.fetchLoginInfoWithPassword(model.login, password, model.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onSignInSuccess,
                    ::onSignInError
                )
                // the request is dropped once the loader is interrupted
                .disposeWhen(loginSubject)
                .bindUntilDestroy()
        }
    }

    fun onForgotPasswordClick() {
        authFlow.navigateToRestore()
    }

    fun onInterruptedClick() {
        // Cancels the running request, then re-enables Next and dismisses the loader here, since
        // the dropped request's handlers will not do it.
        loginSubject.onNext(true)
        viewState.setNextButtonEnabled(true)
        viewState.showErrorState()
    }

    private fun onSignInSuccess(it: RebregResponse) {
        // A response that is not OK goes through onSignInError with null, so the user sees the
        // same dialog but nothing is reported.
        if (it.isOk()) {
            // In the fragment showErrorState only dismisses the loader; here it ends progress
            // after success.
            if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
                viewState.showErrorState()
            } else {
                viewState.setVisible(false)
            }
            viewState.setNextButtonEnabled(true)
            authFlow.navigateToLoginPassword()
        } else {
            onSignInError(null)
        }
    }

    private fun onSignInError(it: Throwable?) {
        val phone = "8 800 000 00 00"
        val message = SpannableString(
            resourceManager.getFormattedString(
                R.string.auth_password_error_dialog_message,
                phone
            )
        )
        // Turns the phone number in the formatted text into a tel link, which the fragment makes
        // tappable.
        Linkify.addLinks(message, Linkify.PHONE_NUMBERS)
        if (it != null) {
            CrashReporter.reportThrowable(it)
        }
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showErrorState()
        } else {
            viewState.setVisible(false)
        }
        viewState.setNextButtonEnabled(true)
        viewState.showErrorDialog(
            resourceManager.getString(R.string.auth_password_error_dialog_title),
            message,
            resourceManager.getString(R.string.auth_password_error_dialog_positive_action)
        )
    }
}
