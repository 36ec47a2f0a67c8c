/*
 * Lists every navigation target and result the settings flow can emit: singleton objects for
 * screens without parameters, and data classes for those carrying a message, flag or confirmation
 * payload.
 */
package app.chat.bank.features.settings.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain

sealed class SettingsRoute {
    /**
     * isAutoClose is passed through unchanged from SettingsRouter.showAttention.
     */
    data class Attention(val message: String, val isAutoClose: Boolean) : SettingsRoute()
    object ProfileRoute : SettingsRoute()
    object SecurityRoute : SettingsRoute()
    /**
     * isStartDestination is true only when SettingsRouter.openScreen starts the flow on this
     * screen, and showChangeLogin leaves it false.
     */
    data class ChangeLogin(val isStartDestination: Boolean = false) : SettingsRoute()
    object NotificationsRoute : SettingsRoute()
    data class ChangePayPwd(val isStartDestination: Boolean = false) : SettingsRoute()
    object LanguageRoute : SettingsRoute()
    object ThemeRoute : SettingsRoute()
    object HelpRoute : SettingsRoute()
    data class DigitalSign(val actionConfirm: ActionConfirmDomain) : SettingsRoute()
    object CloseRoute : SettingsRoute()
    data class Error(val errorText: String) : SettingsRoute()
    object BackRoute : SettingsRoute()
    object CancelRoute : SettingsRoute()
    object LogoutRoute : SettingsRoute()
    object DefaultRoute : SettingsRoute()
    data class Success(val successText: String) : SettingsRoute()
    object DoneRoute : SettingsRoute()
}
