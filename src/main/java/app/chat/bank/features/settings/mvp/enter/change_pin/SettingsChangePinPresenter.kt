/*
 * Runs the three-step PIN change flow for SettingsChangePinView. Keypad digits build oldPin up to
 * four, which is then checked through the interactor, and three failed tries log the user out.
 * After success the same dot row collects newPin, further digits fill repeatPin, and a matching
 * pair goes to confirmPinCode, after which the screen turns green and returns to the profile.
 * pinStep decides which handler each tap or delete reaches, and PIN_CHANGED ignores both.
 */
package app.chat.bank.features.settings.mvp.enter.change_pin

import android.os.Handler

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.diftechsvc.R

class SettingsChangePinPresenter constructor(
    private val settingsInteractor: SettingsInteractor,
    private val settingsFlow: SettingsRouter,
    private val resourceManager: ResourceProvider
) : BasePresenter<SettingsChangePinView>() {

    companion object {
        enum class ChangePinStep {
            ENTER_OLD_PIN,
            ENTER_NEW_PIN,
            PIN_CHANGED
        }
    }

    private var pinStep = ChangePinStep.ENTER_OLD_PIN

    /**
     * Each PIN is a string of at most four digit characters, one appended per tap.
     */
    private var oldPin = ""
    private var newPin = ""
    private var repeatPin = ""

    fun onBackClicked() {
        settingsFlow.showProfile()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setVisible(false)
    }

    /**
     * clearPinDots removes one dot per call, so four calls empty the row; after the old PIN is
     * accepted this also readies the same row for the new PIN.
     */
    private fun clearOldPin() {
        oldPin = ""

        repeat(4) {
            viewState.clearPinDots()
        }
        viewState.setShowDeleteAction(false)
    }

    private fun clearRepeatPin() {
        repeatPin = ""

        repeat(4) {
            viewState.clearRepeatPinDots()
        }
        viewState.setShowDeleteAction(false)
    }

    /**
     * Deletes from repeatPin before newPin: with newPin "1234" and repeatPin "5", one delete
     * empties repeatPin and the next gives newPin "123" and hides the repeat row.
     */
    private fun removeLastNewDigit() {
        if (repeatPin.isNotEmpty()) {
            repeatPin = repeatPin.dropLast(1)
            viewState.clearRepeatPinDots()
        } else if (newPin.isNotEmpty()) {
            newPin = newPin.dropLast(1)

            viewState.showRepeatPinSubtitle(false)
            viewState.clearPinDots()
        }
        viewState.setShowDeleteAction(newPin.isNotEmpty())
    }

    private fun removeLastOldDigit() {
        if (oldPin.isNotEmpty()) {
            oldPin = oldPin.dropLast(1)
            viewState.clearPinDots()
        }
        viewState.setShowDeleteAction(oldPin.isNotEmpty())
    }

    /**
     * Digits go to newPin until it holds four, and from then on to repeatPin; the repeat row
     * appears when the fourth new digit arrives.
     */
    private fun onNewPinDigit(numberStr: String) {
        viewState.showRepeatPinError(false)
        if (newPin.length < 4) {
            viewState.addPinDot()
            newPin += numberStr

            if (newPin.length == 4) {
                viewState.showRepeatPinSubtitle(true)
            }
        } else {
            viewState.addRepeatPinDot()
            repeatPin += numberStr
            // With newPin "1234", a repeat of "1234" goes to confirmPinCode, while "1243" flags an
            // error and empties only the repeat row so the user retries just the repetition.
            if (repeatPin.length == 4) {
                if (newPin == repeatPin) {
                    // bindUntilDestroy ties the subscription to the presenter's lifetime, and
                    // handleProgress gets setVisible to drive the progress layout.
                    bindUntilDestroy(
                        settingsInteractor.confirmPinCode(repeatPin)
                            .observeOn(AndroidSchedulers.mainThread())
                            .handleProgress(viewState::setVisible)
                            .subscribe({
                                pinStep = ChangePinStep.PIN_CHANGED

                                viewState.setDotSelectedColor(resourceManager.getColor(R.color.text_green))
                                viewState.setSubtitle(resourceManager.getString(R.string.settings_change_pin_success_subtitle))
                                viewState.showRepeatPinSubtitle(false)

                                // The one-second delay keeps the green dots and success subtitle
                                // on screen before navigating to the profile.
                                Handler().postDelayed({
                                    settingsFlow.showProfile()
                                }, 1000)

                            }, {
                                CrashReporter.reportThrowable(it)
                                // A throwable without a message is shown with an empty string.
                                settingsFlow.showError(it.message ?: "")
                            })
                    )
                } else {
                    viewState.showRepeatPinError(true)

                    clearRepeatPin()
                }
            }
        }
        viewState.setShowDeleteAction(newPin.isNotEmpty())
    }

    private fun onOldPinDigit(numberStr: String) {
        viewState.showPinError(false)
        if (oldPin.length < 4) {
            viewState.addPinDot()

            oldPin += numberStr
        } else {
            return
        }

        viewState.setShowDeleteAction(oldPin.isNotEmpty())

        if (oldPin.length == 4) {
            bindUntilDestroy(
                settingsInteractor.setPinCode(oldPin)
                    .observeOn(AndroidSchedulers.mainThread())
                    .handleProgress(viewState::setVisible)
                    .subscribe({
                        // Switching to ENTER_NEW_PIN before clearOldPin sends later taps to
                        // onNewPinDigit, which reuses the main dot row.
                        pinStep = ChangePinStep.ENTER_NEW_PIN
                        viewState.setSubtitle(resourceManager.getString(R.string.settings_change_pin_new_subtitle))

                        clearOldPin()
                    }, {
                        viewState.showPinError(true)

                        // The counter decides the outcome: a value of 1 shows two tries left (3 -
                        // 1), while 3 or more shows the no-tries message and logs out.
                        val countTries = settingsInteractor.incrementPinTryCounter()
                        if (countTries >= 3) {
                            viewState.showMessage(resourceManager.getString(R.string.pin_no_tries))
                            settingsFlow.logout()
                        } else {
                            viewState.showMessage(
                                resourceManager.getFormattedString(
                                    R.string.pin_left_try, 3 - countTries
                                )
                            )
                        }

                        clearOldPin()
                    })
            )
        }
    }

    fun onDeleteClicked() {
        when (pinStep) {
            ChangePinStep.ENTER_OLD_PIN -> {
                removeLastOldDigit()
            }

            ChangePinStep.ENTER_NEW_PIN -> {
                removeLastNewDigit()
            }

            else -> {}
        }
    }

    fun onNumberClicked(numberStr: String) {
        when (pinStep) {
            ChangePinStep.ENTER_OLD_PIN -> {
                onOldPinDigit(numberStr)
            }

            ChangePinStep.ENTER_NEW_PIN -> {
                onNewPinDigit(numberStr)
            }

            else -> {}
        }
    }
}
