package app.chat.bank.features.change_login_pay_pwd.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
class `ChangeLoginPayPwdPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new ChangeLoginPayPwdViewState is created on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ChangeLoginPayPwdViewState()
}
