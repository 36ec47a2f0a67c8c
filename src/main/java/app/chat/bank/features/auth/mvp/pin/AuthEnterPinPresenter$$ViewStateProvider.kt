/*
 * Each call gives AuthEnterPinPresenter a new PinViewState; Moxy locates this provider by name.
 */
package app.chat.bank.features.auth.mvp.pin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthEnterPinPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PinViewState()
}
