/*
 * Runs PIN and fingerprint login for the auth flow and keeps the typed PIN, up to four characters,
 * in the pin field. The fourth digit starts a login that fetches settings, checks the token
 * response, saves the user profile and then navigates to main. Fingerprint login joins the same
 * path at fetchSettings, starting from the cipher that the prompt returns. A rejected PIN counts a
 * try and clears the input, while any later failure or a token that is not ok is reported and logs
 * out.
 */
package app.chat.bank.features.auth.mvp.pin

import android.annotation.SuppressLint
import androidx.biometric.BiometricPrompt
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.domain.AuthStatus
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.models.response.token.TokenResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.isOk
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState
import ru.diftechsvc.R
import javax.crypto.Cipher

@InjectViewState
class AuthEnterPinPresenter(
        private val authInteractor: AuthInteractor,
        private val resourceManager: ResourceProvider,
        private val flow: AuthFlow
) : BasePresenter<PinView>() {

    /**
     * Digits typed so far; each change to it adds or removes one dot on the view.
     */
    private var pin: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVisible(false)
        // Builds the biometric prompt first, because showFingerprintPrompt below needs it to
        // exist.
        viewState.showPinHint()
        if (flow.authStatus == AuthStatus.FINGERPRINT) {
            viewState.setFingerprintVisible(true)
            showFingerprintPrompt()
        } else {
            viewState.setFingerprintVisible(false)
        }
    }

    @SuppressLint("CheckResult")
    private fun onPinChanged(pinCode: String) {
        // When the LOADERS toggle is on, a loader dialog is shown; otherwise the in-layout
        // progress view is used.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            viewState.showContentState()
        } else {
            viewState.setVisible(true)
        }

        authInteractor
                .loginWithPin(pinCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Settings are fetched only after the PIN login completes, and their
                            // TokenResponse decides whether the profile is loaded.
                            authInteractor.fetchSettings()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            { onQuickAuthSuccess(it) },
                                            { onError(it) }
                                    ).bindUntilDestroy()
                        },
                        { e ->
                            if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
                                viewState.showErrorState()
                            } else {
                                viewState.setVisible(false)
                            }
                            // Example: the first failure returns 1 and shows pin_left_try with 2
                            // tries left; the third failure returns 3, shows pin_no_tries and logs
                            // out.
                            val tries = authInteractor.incrementAuthTries()
                            when {
                                tries == 3 -> {
                                    viewState.showMessage(resourceManager.getString(R.string.pin_no_tries))
                                    flow.logout()
                                }
                                tries < 3 -> {
                                    val formattedString = resourceManager.getFormattedString(
                                            R.string.pin_left_try, 3 - tries
                                    )
                                    viewState.showMessage(formattedString)
                                }
                            }
                            // Runs after either branch, so the next attempt starts from an empty
                            // PIN with no dots.
                            clearPin()
                        }
                ).bindUntilDestroy()
    }

    @SuppressLint("CheckResult")
    private fun onQuickAuthSuccess(quickAuth: TokenResponse) {
        // A response that is not ok logs out with no throwable to report.
        if (quickAuth.isOk()) {
            authInteractor.getAndSaveUserProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onGetUserSuccess() },
                            { onError(it) }
                    ).bindUntilDestroy()
        } else {
            onError()
        }
    }

    /**
     * Shared failure path: reports the throwable when one is given, then logs out in every case.
     */
    private fun onError(e: Throwable? = null) {
        e?.let {
            CrashReporter.reportThrowable(it)
        }
        flow.logout()
    }

    private fun onGetUserSuccess() {
        flow.navigateToMain()
    }

    private fun clearPin() {
        // The four hideHelp calls remove the four dots shown for a full PIN.
        pin = ""
        (0..3).forEach { _ ->
            viewState.hideHelp()
        }
        viewState.setDeleteActionVisible(pin.isNotEmpty())
    }

    fun showExitDialog() {
        viewState.showPinDigits(
                resourceManager.getString(R.string.auth_exit_title),
                resourceManager.getString(R.string.auth_exit_message),
                resourceManager.getString(R.string.auth_exit_positive_action),
                resourceManager.getString(R.string.auth_exit_negative_action)
        )
    }

    fun closeFlow() {
        flow.logout()
    }

    fun showFingerprintPrompt() {
        viewState.showDialog(
                resourceManager.getString(R.string.auth_fingerprint_dialog_title),
                resourceManager.getString(R.string.auth_fingerprint_negative_action)
        )
    }

    fun onHelpClicked() {
        flow.navigateToPin()
    }

    fun addDigit(number: String) {
        // Digits past the fourth are ignored, so extra taps while a login is running do not start
        // a second login.
        if (pin.length < 4) {
            viewState.showPinError()
            pin += number
            // Example: with "123", adding "4" adds a dot, makes the PIN "1234" and starts the
            // login.
            if (pin.length == 4) {
                onPinChanged(pin)
            }
        }
        viewState.setDeleteActionVisible(pin.isNotEmpty())
    }

    fun deleteDigit() {
        if (pin.isNotEmpty()) {
            // Drops the last digit and one dot; on an empty PIN only the delete button state is
            // refreshed.
            pin = pin.substring(0, pin.length - 1)
            viewState.hideHelp()
        }
        viewState.setDeleteActionVisible(pin.isNotEmpty())
    }

    fun onBiometricAuthSucceeded(cipher: Cipher?) {
        // A null cipher means the prompt returned no usable crypto object, so the session ends.
        if (cipher != null) {
            if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
                viewState.showContentState()
            }
            // The cipher login must complete before fetchSettings runs; a failure in either step
            // goes to onError.
            authInteractor.loginWithCipher(cipher)
                    .andThen(authInteractor.fetchSettings())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onQuickAuthSuccess(it) },
                            { onError(it) }
                    ).bindUntilDestroy()
        } else {
            onError()
        }
    }

    /**
     * Other error codes, such as the user cancelling the prompt, leave the PIN screen open for
     * typing.
     */
    fun onBiometricError(errorCode: Int, errString: CharSequence) {
        // A permanent biometric lockout ends the session
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            onError(Throwable(errString.toString()))
        }
    }
}
