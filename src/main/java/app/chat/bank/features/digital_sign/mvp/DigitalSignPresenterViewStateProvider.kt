/*
 * Gives Moxy a new DigitalSignViewState whenever DigitalSignPresenter needs a view state.
 */
package app.chat.bank.features.digital_sign.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DigitalSignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DigitalSignViewState()
    }
}
