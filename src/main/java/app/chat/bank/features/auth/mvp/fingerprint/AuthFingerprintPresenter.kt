/*
 * Handles the fingerprint offer: both choices lead to the main screen, and only confirming saves
 * the PIN held by AuthFlow.
 */
package app.chat.bank.features.auth.mvp.fingerprint

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.flow.AuthFlow
import app.chat.bank.features.feature_flags.AppFeature
import feature.flags.runtime.api.isEnabled

class AuthFingerprintPresenter(
    private val authInteractor: AuthInteractor,
    private val flow: AuthFlow
) : BasePresenter<AuthFingerprintView>() {

    fun onCancel() {
        if (AppFeature.LOADERS.isEnabled()) {
            viewState.showContentState()
        }
        flow.navigateToMain()
    }

    fun onConfirm() {
        if (AppFeature.LOADERS.isEnabled()) {
            viewState.showContentState()
        }
        // Storing is skipped when the flow holds no PIN, but navigation to main still happens.
        flow.getPin()?.let(authInteractor::storePin)
        flow.navigateToMain()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Hides the inline progress layout when the screen first attaches.
        viewState.setVisible(false)
    }
}
