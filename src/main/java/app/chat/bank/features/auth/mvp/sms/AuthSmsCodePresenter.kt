package app.chat.bank.features.auth.mvp.sms

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.domain.UserProfile
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.tools.ResourceProvider
import feature.flags.runtime.api.isEnabled
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

/**
 * Presenter for controlling sms confirmation process
 *
 * @property authInteractor Auth domain point
 * @property resourceManager App resource holder
 * @property flow Authentication flow controller
 */
class AuthSmsCodePresenter(
        private val authInteractor: AuthInteractor,
        private val resourceManager: ResourceProvider,
        private val flow: AuthFlow
) : BasePresenter<AuthSmsCodeView>() {

    /**
     * Starts with the inline progress hidden.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress(false)
    }

    /**
     * Called when dialog has been closed.
     * Changes the flow state.
     */
    fun onDialogDismissed() {
        // Any way of closing the error dialog ends the auth flow.
        flow.logout()
    }

    /**
     * User action for stop auth process and return back
     */
    fun onCloseClick() {
        flow.logout()
    }

    /**
     * Check and proceed entered sms code
     *
     * @param smsCode code entered by the user
     */
    fun confirmSmsCode(smsCode: String) {
        // The feature flag picks the loader dialog or the inline progress. Success and error must
        // undo the same one, so both check the same flag.
        if (AppFeature.LOADERS.isEnabled) {
            viewState.showContentState()
        } else {
            viewState.showProgress(true)
        }

        // Results are handled on the main thread. bindUntilDestroy disposes the request when the
        // presenter is destroyed.
        authInteractor.confirmSmsCode(smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSmsSuccess, ::onSmsError)
                .bindUntilDestroy()
    }

    private fun onSmsSuccess(profile: UserProfile) {
        if (AppFeature.LOADERS.isEnabled) {
            viewState.showErrorState()
        } else {
            viewState.showProgress(false)
        }

        // The flow uses this flag to decide whether a login or password change comes next.
        flow.onSmsChecked(profile.isChangeLoginPwd)
    }

    private fun onSmsError(throwable: Throwable?) {
        // A null throwable is not reported, but the error dialog is still shown.
        throwable?.let { CrashReporter.reportThrowable(it) }

        if (AppFeature.LOADERS.isEnabled) {
            viewState.showErrorState()
        } else {
            viewState.showProgress(false)
        }

        viewState.showErrorDialog(
                title = resourceManager.getString(R.string.auth_sms_error_title),
                message = resourceManager.getString(R.string.auth_sms_error_message),
                positiveAction = resourceManager.getString(R.string.auth_sms_error_positive_action)
        )
    }
}
