/*
 * Turns settings navigation requests into SettingsRoute events and pushes them through one shared
 * PublishSubject, which observers get from getRoutes. Each method emits exactly one route, and
 * logout also locks credentials through the interactor before emitting. A PublishSubject keeps no
 * history, so routes emitted before anyone subscribes are lost, and the subscriber must attach
 * before openScreen or any other call.
 */
package app.chat.bank.features.settings.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.settings.domain.SettingsInteractor
import io.reactivex.subjects.PublishSubject

class SettingsRouter(private val settingsInteractor: SettingsInteractor) {
    /**
     * A hot stream shared by all callers that is never completed here, so subscribers stay
     * attached until they dispose.
     */
    private val routes = PublishSubject.create<SettingsRoute>()

    fun getRoutes(): PublishSubject<SettingsRoute> = routes

    /**
     * Maps the requested start screen to its first route; for example, CHANGE_LOGIN emits
     * ChangeLogin(isStartDestination = true), while DEFAULT emits DefaultRoute.
     */
    fun openScreen(mode: StartScreen) {
        when (mode) {
            StartScreen.DEFAULT -> routes.onNext(SettingsRoute.DefaultRoute)
            StartScreen.CHANGE_LOGIN -> routes.onNext(SettingsRoute.ChangeLogin(isStartDestination = true))
            StartScreen.CHANGE_PAY_PASSWORD -> routes.onNext(SettingsRoute.ChangePayPwd(isStartDestination = true))
        }
    }

    fun showProfile() {
        routes.onNext(SettingsRoute.ProfileRoute)
    }

    fun showSecurity() {
        routes.onNext(SettingsRoute.SecurityRoute)
    }

    fun showChangeLogin() {
        routes.onNext(SettingsRoute.ChangeLogin())
    }

    fun showNotifications() {
        routes.onNext(SettingsRoute.NotificationsRoute)
    }

    fun showChangePayPassword() {
        routes.onNext(SettingsRoute.ChangePayPwd())
    }

    fun showLanguage() {
        routes.onNext(SettingsRoute.LanguageRoute)
    }

    fun showTheme() {
        routes.onNext(SettingsRoute.ThemeRoute)
    }

    fun showHelp() {
        routes.onNext(SettingsRoute.HelpRoute)
    }

    fun showDigitalSign(actionConfirm: ActionConfirmDomain) {
        routes.onNext(SettingsRoute.DigitalSign(actionConfirm))
    }

    fun close() {
        routes.onNext(SettingsRoute.CloseRoute)
    }

    fun showError(errorText: String) {
        routes.onNext(SettingsRoute.Error(errorText))
    }

    fun back() {
        routes.onNext(SettingsRoute.BackRoute)
    }

    fun cancel() {
        routes.onNext(SettingsRoute.CancelRoute)
    }

    fun logout() {
        // Credentials are locked before LogoutRoute is emitted, so observers reacting to logout
        // find them already locked.
        settingsInteractor.lockCredentials()
        routes.onNext(SettingsRoute.LogoutRoute)
    }

    fun showSuccess(successText: String) {
        routes.onNext(SettingsRoute.Success(successText))
    }

    fun done() {
        routes.onNext(SettingsRoute.DoneRoute)
    }

    fun showAttention(message: String, isAutoClose: Boolean) {
        routes.onNext(SettingsRoute.Attention(message, isAutoClose = isAutoClose))
    }
}
