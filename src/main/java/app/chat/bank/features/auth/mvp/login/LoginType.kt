/*
 * Chooses between sign-in by login name or by phone and password.
 */
package app.chat.bank.features.auth.mvp.login

enum class LoginType {
    BY_PHONE,
    BY_LOGIN
}
