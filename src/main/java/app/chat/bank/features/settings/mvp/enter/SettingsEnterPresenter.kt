/*
 * Drives the login-settings screen: it keeps a local copy of the fingerprint setting, pushes it to
 * the view and routes row taps through SettingsRouter. The state is loaded on first attach and
 * again on each refresh from the fragment's onResume. Turning fingerprint on depends on
 * BiometricChecker's result code and only routes onward, while turning it off clears stored
 * credentials at once. Every toggle whose value equals the stored flag is dropped, which absorbs
 * the switch events caused by the presenter's own setFingerprintChecked calls.
 */
package app.chat.bank.features.settings.mvp.enter

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.BiometricChecker
import app.chat.bank.tools.ResourceProvider
import ru.diftechsvc.R

class SettingsEnterPresenter(
        private val settingsInteractor: SettingsInteractor,
        private val fingerprintManager: BiometricChecker,
        private val resourceManager: ResourceProvider,
        private val flow: SettingsRouter
) : BasePresenter<SettingsEnterView>() {

    /**
     * Mirrors what the switch should show; it is written before the view is updated so the echoed
     * toggle event matches it and returns early.
     */
    private var fingerprintEnabled = false

    private fun loadFingerprintState() {
        // The switch state comes from whether a PIN code is stored, not from a separate
        // fingerprint flag.
        fingerprintEnabled = settingsInteractor.hasPinCode()
        viewState.setFingerprintChecked(fingerprintEnabled)
    }

    fun onChangeLoginClicked() {
        flow.showChangeLogin()
    }

    fun onChangeEnterPwdClicked() {
        flow.showSecurity()
    }

    fun onChangePinClicked() {
        flow.showTheme()
    }

    fun onBackClicked() {
        flow.showProfile()
    }

    fun onFingerprintToggled(enabled: Boolean) {
        // Drops duplicates, for example a load that sets true followed by the switch echoing true.
        if (fingerprintEnabled == enabled) return
        if (enabled) {
            // Any code other than 0, 1, 11 or 12 matches no branch: nothing is shown, the switch
            // stays on and fingerprintEnabled stays false, so a later off toggle returns early.
            when (fingerprintManager.canAuthenticate()) {
                // Only this code marks the setting enabled, and it then routes on through the flow
                // without saving anything here.
                0 -> {
                    fingerprintEnabled = enabled
                    flow.showHelp()
                }
                1 -> {
                    viewState.showMessage(resourceManager.getString(R.string.fingerprint_scanner_need_blocking))
                    // Resetting the switch echoes a false toggle, which returns early because
                    // fingerprintEnabled is still false.
                    viewState.setFingerprintChecked(false)
                }
                11 -> {
                    viewState.showMessage(resourceManager.getString(R.string.fingerprint_scanner_no_prints))
                    viewState.setFingerprintChecked(false)
                }
                12 -> {
                    viewState.showMessage(resourceManager.getString(R.string.fingerprint_scanner_not_supported))
                    viewState.setFingerprintChecked(false)
                }
            }
        } else {
            fingerprintEnabled = enabled
            // Disabling takes effect immediately by clearing the stored credentials, and is then
            // confirmed with a message.
            settingsInteractor.clearCredentials()
            viewState.showMessage(resourceManager.getString(R.string.fingerprint_scanner_unset_success))
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadFingerprintState()
    }

    fun refresh() {
        loadFingerprintState()
    }
}
