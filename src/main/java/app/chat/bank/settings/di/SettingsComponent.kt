/*
 * Declares the entry points of the settings feature's dependency graph. The settings flow fragment
 * receives its members through one inject call, and each settings screen gets its presenter from a
 * dedicated getter. Presenters come from the graph rather than being built by the screens
 * themselves.
 */
package app.chat.bank.settings.di

import app.chat.bank.features.settings.flow.SettingsFlowFragment
import app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdPresenter
import app.chat.bank.features.settings.mvp.enter.SettingsEnterPresenter
import app.chat.bank.features.settings.mvp.enter.change_enter_pwd.SettingsChangeEnterPwdPresenter
import app.chat.bank.features.settings.mvp.enter.change_login.SettingsChangeLoginPresenter
import app.chat.bank.features.settings.mvp.enter.change_pin.SettingsChangePinPresenter
import app.chat.bank.features.settings.mvp.enter.confirm_pin.SettingsConfirmPinPresenter
import app.chat.bank.features.settings.mvp.limits.SettingsLimitsPresenter
import app.chat.bank.features.settings.mvp.main.SettingsMainPresenter

interface SettingsComponent {

    fun inject(fragment: SettingsFlowFragment)

    /**
     * Each getter returns the presenter for one screen. Whether a call yields a fresh instance
     * depends on the graph that implements this interface.
     */
    fun changePayPwdPresenter(): SettingsChangePayPwdPresenter

    fun limitsPresenter(): SettingsLimitsPresenter

    fun enterPresenter(): SettingsEnterPresenter

    fun changeEnterPwdPresenter(): SettingsChangeEnterPwdPresenter

    fun changePinPresenter(): SettingsChangePinPresenter

    fun confirmPinPresenter(): SettingsConfirmPinPresenter

    fun changeLoginPresenter(): SettingsChangeLoginPresenter

    fun mainPresenter(): SettingsMainPresenter
}
