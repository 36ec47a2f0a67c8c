package app.chat.bank.changeloginpaypwd.di

import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowActivity
import app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdFragment

/**
 * Members-injection entry points for the pay-password change screens: an implementation fills the
 * injected fields of the fragment or the flow activity passed in.
 */
interface ChangeLoginPayPwdInjector {
    fun injectFragment(fragment: ChangeLoginPayPwdFragment)
    fun injectFlow(activity: ChangeLoginPayPwdFlowActivity)
}
