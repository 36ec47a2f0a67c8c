/*
 * Closed set of registration destinations that RegistrationFlow sends to the view. Each is a
 * singleton object, so a when over them can be exhaustive and routes compare by identity.
 */
package app.chat.bank.features.registration.flow

sealed class RegistrationRoute {
    object Start : RegistrationRoute()
    object Phone : RegistrationRoute()
    object Personal : RegistrationRoute()
    object Address : RegistrationRoute()
    object CardCheck : RegistrationRoute()
    object Card : RegistrationRoute()
    object Success : RegistrationRoute()
    object Complete : RegistrationRoute()
    object Done : RegistrationRoute()

    object Exit : RegistrationRoute()
    object Back : RegistrationRoute()
}
