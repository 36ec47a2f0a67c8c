package app.chat.bank.features.auth.flow

/**
 * Screens the auth flow can emit. AuthActivity.showFlowState maps each object to an action, so a new
 * route needs a branch there too.
 */
sealed class AuthRoute {
    object Sms : AuthRoute()
    object Enter : AuthRoute()
    object Close : AuthRoute()
    object Main : AuthRoute()
    object Restore : AuthRoute()
    object Pin : AuthRoute()
    object EnterLogin : AuthRoute()
    object Login : AuthRoute()
    object EnterPin : AuthRoute()
    object PinCode : AuthRoute()
    object ChangePassword : AuthRoute()
    object LoginPassword : AuthRoute()
    object Welcome : AuthRoute()
}
