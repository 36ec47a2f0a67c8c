/*
 * The sign-in methods that AuthInteractor.authStatus chooses among.
 */
package app.chat.bank.features.auth.domain

enum class AuthStatus {
    SIMPLE, PIN, FINGERPRINT
}
