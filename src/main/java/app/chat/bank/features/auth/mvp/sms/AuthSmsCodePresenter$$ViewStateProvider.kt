/*
 * Moxy locates this provider by name and receives a new SmsViewState per call.
 */
package app.chat.bank.features.auth.mvp.sms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthSmsCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SmsViewState()
}
