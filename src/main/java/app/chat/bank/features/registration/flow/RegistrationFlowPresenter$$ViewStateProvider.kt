/*
 * Each getViewState call returns a new FlowViewState, the view state of RegistrationFlowPresenter.
 */
package app.chat.bank.features.registration.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegistrationFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FlowViewState()
}
