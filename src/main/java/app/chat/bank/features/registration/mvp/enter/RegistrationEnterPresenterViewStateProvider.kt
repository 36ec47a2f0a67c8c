/*
 * Gives Moxy a fresh EnterViewState as the view state for RegistrationEnterPresenter, found
 * through the class-name convention.
 */
package app.chat.bank.features.registration.mvp.enter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RegistrationEnterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EnterViewState()
}
