/*
 * Drives PIN setup in two rounds of four digits: digits fill pin first, then repeatPin, and the
 * view adds or removes a dot at each step. When repeatPin reaches four digits the two strings are
 * compared. A match saves the PIN through AuthInteractor and then hands it to AuthFlow with the
 * result of canAuthenticate(). A mismatch clears both strings and empties the dot rows. Results of
 * logout and of saving are observed on the main thread and passed to bindUntilDestroy.
 */
package app.chat.bank.features.auth.mvp.pin

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.push.LogoutInteractor
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.tools.BiometricChecker
import app.chat.bank.tools.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class AuthSetPinPresenter(
    private val authInteractor: AuthInteractor,
    private val fingerprintManager: BiometricChecker,
    private val resourceManager: ResourceProvider,
    private val logoutInteractor: LogoutInteractor,
    private val flow: AuthFlow
) : BasePresenter<SetFingerprintView>() {

    /**
     * Both strings grow by one digit per keypad tap: pin is filled first, and repeatPin only once
     * pin holds four digits.
     */
    private var pin: String = ""
    private var repeatPin: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVisible(false)
    }

    private fun resetPins() {
        pin = ""
        repeatPin = ""

        // Each pass removes one dot from v_pin and one from the repeat row, so four passes empty
        // both four-dot rows.
        repeat(4) {
            viewState.hideFingerprintPrompt()
            viewState.showFingerprintPrompt()
        }
    }

    private fun logout() {
        logoutInteractor.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                flow.navigateToEnter()
            }, { throwable ->
                viewState.showMessage(resourceManager.getString(R.string.logout_error))
                CrashReporter.reportThrowable(throwable)
            })
            .bindUntilDestroy()
    }

    fun onLogoutRequested() {
        logout()
    }

    fun onDeleteClicked() {
        // Deletes from the repeat entry first: for example, pin "1234" and repeatPin "12" becomes
        // repeatPin "1", and pin is trimmed only once repeatPin is empty.
        if (repeatPin.isNotEmpty()) {
            repeatPin = repeatPin.substring(0, repeatPin.length - 1)
            viewState.showFingerprintPrompt()
        } else if (pin.isNotEmpty()) {
            pin = pin.substring(0, pin.length - 1)
            // Once pin drops below four digits, the repeat row is hidden again.
            viewState.setFingerprintEnabled(false)
            viewState.hideFingerprintPrompt()
        }

        viewState.setFingerprintVisible(pin.isNotEmpty())
    }

    private fun onPinChanged(pin1: String, pin2: String) {
        if (pin1 == pin2) {
            authInteractor.savePin(pin1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSavePinSuccess, this::onSavePinError)
                .bindUntilDestroy()
        } else {
            viewState.showMessage(resourceManager.getString(R.string.auth_pin_error_not_match))
            viewState.setFingerprintEnabled(false)
            resetPins()
        }
    }

    private fun onSavePinError(throwable: Throwable) {
        viewState.showMessage(throwable.message ?: resourceManager.getString(R.string.auth_pin_error))
    }

    private fun onSavePinSuccess() {
        viewState.showMessage(resourceManager.getString(R.string.auth_pin_success))
        flow.onPinEntered(
            pin,
            fingerprintManager.canAuthenticate()
        )
    }

    fun onNumberEntered(number: String) {
        // With pin "123", the next digit makes "1234", asks for confirmation and reveals the
        // repeat row; any later digits go to repeatPin.
        if (pin.length < 4) {
            viewState.close()
            pin += number

            if (pin.length == 4) {
                viewState.showMessage(resourceManager.getString(R.string.auth_pin_request_confirm))
                viewState.setFingerprintEnabled(true)
            }
        } else {
            viewState.showFingerprintError()
            repeatPin += number

            if (repeatPin.length == 4) {
                onPinChanged(pin, repeatPin)
            }
        }

        viewState.setFingerprintVisible(pin.isNotEmpty())
    }

    companion object

}
