/*
 * Dagger module supplying a new ChangeLoginPayPwdRouter, with no dependencies, on each unscoped
 * request.
 */
package app.chat.bank.changeloginpaypwd.di

import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdRouter
import dagger.Module
import dagger.Provides

@Module
class ChangeLoginPayPwdModule {

    @Provides
    fun provideFlow() = ChangeLoginPayPwdRouter()
}
