/*
 * Moxy view for the flow. @OneExecution runs each navigate command once and does not replay it to
 * a view that attaches again.
 */
package app.chat.bank.features.change_login_pay_pwd.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface ChangeLoginPayPwdView : MvpView {

    @OneExecution
    fun navigate(screen: ChangeLoginPayPwdRoute)
}
