/*
 * Declares the accessors through which code holding an implementation of this interface gets the
 * presenters for the authentication screens (login, entry, SMS code, credential change, password,
 * fingerprint, PIN setup and entry, help, support) plus one helper. Only return types are listed
 * here, so how each object is built, and whether repeated calls share an instance, is decided by
 * the implementation. Adding a screen means adding an accessor here and a way to supply it.
 */
package app.chat.bank.auth.di

import app.chat.bank.features.auth.flow.AuthPresenter
import app.chat.bank.features.auth.mvp.change_login_pwd.ChangeLoginPwdPresenter
import app.chat.bank.features.auth.mvp.enter.EnterPresenter
import app.chat.bank.features.auth.mvp.fingerprint.AuthFingerprintPresenter
import app.chat.bank.features.auth.mvp.help.AuthHelpPresenter
import app.chat.bank.features.auth.mvp.login.AuthLoginPresenter
import app.chat.bank.features.auth.mvp.password.AuthPasswordPresenter
import app.chat.bank.features.auth.mvp.pin.AuthEnterPinPresenter
import app.chat.bank.features.auth.mvp.pin.AuthSetPinPresenter
import app.chat.bank.features.auth.mvp.sms.AuthSmsCodePresenter
import app.chat.bank.features.auth.mvp.support.SupportDialogPresenter
import app.chat.bank.tools.media.DemoSignInHelper

interface AuthComponent {



    fun loginPresenter(): AuthLoginPresenter
    fun enterPresenter(): EnterPresenter
    /**
     * The demo sign-in helper is exposed next to the presenters, so code holding this component
     * can get it without another graph.
     */
    fun demoSignInHelper(): DemoSignInHelper

    fun smsCodePresenter(): AuthSmsCodePresenter
    fun changeLoginPwdPresenter(): ChangeLoginPwdPresenter
    fun passwordPresenter(): AuthPasswordPresenter
    fun fingerprintPresenter(): AuthFingerprintPresenter
    fun setPinPresenter(): AuthSetPinPresenter
    fun enterPinPresenter(): AuthEnterPinPresenter

    /**
     * Sits beside the per-screen presenters as a separate accessor, so callers can obtain it
     * independently of them.
     */
    fun authPresenter(): AuthPresenter
    fun helpPresenter(): AuthHelpPresenter
    fun supportDialogPresenter(): SupportDialogPresenter
}
