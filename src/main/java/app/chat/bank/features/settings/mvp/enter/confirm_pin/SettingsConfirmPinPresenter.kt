/*
 * Builds a four-digit PIN one key press at a time and keeps it in pin; the view only mirrors it
 * through dots. When the fourth digit arrives, the PIN goes to the interactor to be set together
 * with fingerprint login. Success opens the profile. Each failure increments a shared try counter,
 * shows how many tries are left or logs out on the third, and then clears the entry.
 */
package app.chat.bank.features.settings.mvp.enter.confirm_pin

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class SettingsConfirmPinPresenter(
    private val settingsInteractor: SettingsInteractor,
    private val resourceManager: ResourceProvider,
    private val flow: SettingsRouter
) : BasePresenter<SettingsConfirmPinView>() {

    private var pin = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setVisible(false)
    }

    /**
     * Deleting when pin is empty changes nothing, but it still sends the current delete-key
     * visibility again.
     */
    fun deleteDigit() {
        if (pin.isNotEmpty()) {
            pin = pin.substring(0, pin.length - 1)
            viewState.removeDot()
        }

        viewState.setShowDeleteAction(pin.isNotEmpty())
    }

    /**
     * Digits past the fourth are ignored: "123" plus "4" becomes "1234" and is sent at once.
     * Further digits leave pin unchanged until an error resets it.
     */
    fun addDigit(number: String) {
        if (pin.length < PIN_LENGTH) {
            viewState.clearDots()
            pin += number

            if (pin.length == PIN_LENGTH) {
                onPinChanged(pin)
            }
        }

        viewState.setShowDeleteAction(pin.isNotEmpty())
    }

    fun onBackPressed() {
        flow.showProfile()
    }

    private fun onPinChanged(pinCode: String) {
        bindUntilDestroy(
            settingsInteractor
                .setPinWithFingerprint(pinCode)
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(viewState::setVisible)
                .subscribe(::onEnableFingerprintSuccess, ::onEnableFingerprintError)
        )
    }

    private fun onEnableFingerprintSuccess() {
        flow.showProfile()
    }

    private fun onEnableFingerprintError(throwable: Throwable) {
        // This is the counter's value after the increment. A second failure returns 2 and shows 3
        // - 2 = 1 try left. A third failure returns 3 and logs out.
        val tries = settingsInteractor.incrementPinTryCounter()
        when {
            tries == AUTH_TRIES -> {
                viewState.showMessage(resourceManager.getString(R.string.pin_no_tries))
                flow.logout()
            }
            tries < AUTH_TRIES -> {
                val leftTries = AUTH_TRIES - tries
                viewState.showMessage(
                    resourceManager.getFormattedString(R.string.pin_left_try, leftTries)
                )
            }
        }
        // The reset runs after every error, so a fresh PIN can be typed.
        resetPin()
    }

    private fun resetPin() {
        pin = ""
        // Errors only follow a full four-digit submission, so four removals match the four dots
        // shown.
        repeat(PIN_LENGTH) {
            viewState.removeDot()
        }
        viewState.setShowDeleteAction(pin.isNotEmpty())
    }

    companion object {
        private const val PIN_LENGTH = 4
        private const val AUTH_TRIES = 3
    }
}
