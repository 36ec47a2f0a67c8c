/*
 * Holds the auth navigation state shared by the auth screens, including the last entered PIN.
 * Setting authStatus or login, or calling a navigate or result method, pushes the next AuthRoute
 * into one BehaviorSubject. The presenter relays those routes to the activity.
 */
package app.chat.bank.features.auth.flow

import app.chat.bank.features.auth.domain.AuthInteractor
import app.chat.bank.features.auth.domain.AuthStatus
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates

class AuthFlow(
    private val authInteractor: AuthInteractor
) {
    /**
     * Starts at Enter and replays the latest route to each new subscriber, so a view that
     * subscribes again redraws the current step.
     */
    private val navigationSubject = BehaviorSubject.createDefault<AuthRoute>(AuthRoute.Enter)

    fun navigation(): BehaviorSubject<AuthRoute> = navigationSubject

    private var pin: String? = null

    fun getPin() = pin

    /**
     * The observable delegate fires on every assignment, even with an unchanged value. SIMPLE
     * emits Enter, PIN and FINGERPRINT emit EnterPin, and null emits nothing. The user-info flag
     * is set to true only for SIMPLE.
     */
    var authStatus: AuthStatus? by Delegates.observable(null) { _, _, newValue ->
        when (newValue) {
            AuthStatus.SIMPLE -> navigationSubject.onNext(AuthRoute.Enter)
            AuthStatus.PIN -> navigationSubject.onNext(AuthRoute.EnterPin)
            AuthStatus.FINGERPRINT -> navigationSubject.onNext(AuthRoute.EnterPin)
            else -> Unit
        }
        authInteractor.setUserInfoFlag(newValue == AuthStatus.SIMPLE)
    }

    /**
     * A null login, or one with a null or empty key, emits LoginPassword; otherwise Login.
     */
    var login: LoginUiModel? by Delegates.observable(null) { _, _, newValue ->
        if(newValue?.key.isNullOrEmpty()) navigationSubject.onNext(AuthRoute.LoginPassword)
        else navigationSubject.onNext(AuthRoute.Login)
    }

    fun navigateToEnter() = navigationSubject.onNext(AuthRoute.Enter)

    fun navigateToMain() = navigationSubject.onNext(AuthRoute.Main)

    fun navigateToRestore() = navigationSubject.onNext(AuthRoute.Restore)

    fun navigateToPin() = navigationSubject.onNext(AuthRoute.Pin)

    /**
     * Emits EnterLogin, which the activity maps to the support route.
     */
    fun navigateToEnterPin() = navigationSubject.onNext(AuthRoute.EnterLogin)

    /**
     * Auth tries are reset before returning to the Enter screen.
     */
    fun logout() {
        authInteractor.resetAuthTries()
        navigateToEnter()
    }

    fun navigateToChangePassword() = navigationSubject.onNext(AuthRoute.ChangePassword)

    /**
     * Stores the PIN for getPin. Mode 0 emits PinCode, which leads to fingerprint setup; any other
     * mode emits Main.
     */
    fun onPinEntered(pin: String, mode: Int) {
        this.pin = pin
        if (mode != 0) {
            navigationSubject.onNext(AuthRoute.Main)
        } else {
            navigationSubject.onNext(AuthRoute.PinCode)
        }
    }

    fun navigateToLoginPassword() {
        navigationSubject.onNext(AuthRoute.LoginPassword)
    }

    /**
     * True emits Sms, which the activity turns into the change-login-password action; false emits
     * ChangePassword, which leads to setting a PIN.
     */
    fun onSmsChecked(isNeedToEnterNewPassword: Boolean) {
        if (isNeedToEnterNewPassword) {
            navigationSubject.onNext(AuthRoute.Sms)
        } else {
            navigationSubject.onNext(AuthRoute.ChangePassword)
        }
    }

    fun navigateToWelcome() {
        navigationSubject.onNext(AuthRoute.Welcome)
    }

}
