/*
 * Each getViewState call returns a new PassportViewState, the view state of
 * RegistrationPassportPresenter.
 */
package app.chat.bank.features.registration.mvp.passport

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationPassportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PassportViewState()
}
