/*
 * Pairs a login with a nullable key for the auth flow UI.
 */
package app.chat.bank.features.auth.flow

data class LoginUiModel(
    val key: String?,
    val login: String,
)
