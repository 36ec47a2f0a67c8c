/*
 * Moxy finds this provider by name; each call returns a new FingerprintViewState for
 * AuthFingerprintPresenter.
 */
package app.chat.bank.features.auth.mvp.fingerprint

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthFingerprintPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FingerprintViewState()
}
