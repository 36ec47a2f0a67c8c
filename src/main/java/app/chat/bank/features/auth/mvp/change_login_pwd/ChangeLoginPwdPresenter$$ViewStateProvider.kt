/*
 * Moxy finds this provider by its presenter's name; each call builds a new
 * ChangeLoginPwdViewState.
 */
package app.chat.bank.features.auth.mvp.change_login_pwd

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeLoginPwdPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ChangeLoginPwdViewState()
}
