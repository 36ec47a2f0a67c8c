/*
 * Chooses which screen the settings flow opens on first.
 */
package app.chat.bank.features.settings.flow

enum class StartScreen {
    DEFAULT,
    CHANGE_LOGIN,
    CHANGE_PAY_PASSWORD
}
