/*
 * Hosts the auth screens and draws each AuthRoute the presenter forwards from AuthFlow. The Moxy
 * presenter is taken from a lazily built Dagger component. Enter and EnterPin replace the
 * navigation graph with different start screens. Most other routes navigate forward from the
 * current screen. Restore and Main open other activities instead.
 */
package app.chat.bank.features.auth.flow

import android.content.Context
import android.content.Intent
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.auth.di.DaggerAuthComponent
import app.chat.bank.features.auth.mvp.change_login_pwd.ChangeLoginPwdNavigation
import app.chat.bank.features.auth.mvp.enter.EnterRoutes
import app.chat.bank.features.auth.mvp.login.LoginNavigation
import app.chat.bank.features.auth.mvp.pin.PinHelpNavigation
import app.chat.bank.features.auth.mvp.pin.SetFingerprintNavigation
import app.chat.bank.features.auth.mvp.sms.AuthSmsNavigation
import app.chat.bank.features.main.MainActivity
import app.chat.bank.features.registration.flow.RegistrationActivity
import app.chat.bank.features.registration.flow.RegistrationFlowMode
import core.common.di.MvpDelegateOwner
import core.common.di.lazyComponent
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class AuthActivity : BaseActivity(R.layout.activity_auth), LoginFlowView, MvpDelegateOwner<AuthComponent> {

    /**
     * Reading component here is what first builds the Dagger component.
     */
    private val presenter by moxyPresenter {
        component.authPresenter()
    }

    /**
     * Built on first access from the application-wide component, so the ChatApplication instance
     * must already exist.
     */
    override val component: AuthComponent by lazyComponent {
        DaggerAuthComponent.builder()
            .setComponent(ChatApplication.getInstance().appComponent.getAppComponent())
            .build()
    }

    /**
     * Navigation actions resolve against the current destination. The Navigation library throws if
     * an action is not reachable from there, so each route assumes the screen that normally comes
     * before it is showing.
     */
    override fun showFlowState(screen: AuthRoute) {
        val navController = findNavController(R.id.main_content)
        when (screen) {
            // setGraph discards the back stack and restarts the auth graph at enterFragment.
            AuthRoute.Enter -> navController.setGraph(navController.navInflater.inflate(R.navigation.auth_nav_graph).apply { setStartDestination(R.id.enterFragment) })
            AuthRoute.Welcome -> navController.navigate(EnterRoutes.loginRoute())
            AuthRoute.EnterLogin -> navController.navigate(EnterRoutes.supportRoute())
            AuthRoute.Login -> navController.navigate(LoginNavigation.passwordDestination())
            // Restore starts registration in RESTORE mode and leaves this activity open
            // underneath.
            AuthRoute.Restore -> startActivity(RegistrationActivity.createIntent(this, RegistrationFlowMode.RESTORE))
            AuthRoute.LoginPassword -> navController.navigate(LoginNavigation.smsCodeDestination())
            AuthRoute.Sms -> navController.navigate(AuthSmsNavigation.changeLoginPwdAction)
            AuthRoute.ChangePassword -> navController.navigate(ChangeLoginPwdNavigation.createSetPinAction())
            AuthRoute.PinCode -> navController.navigate(SetFingerprintNavigation.setFingerprintAction())
            // PIN and fingerprint users get the same graph restarted at authEnterPinFragment.
            AuthRoute.EnterPin -> navController.setGraph(navController.navInflater.inflate(R.navigation.auth_nav_graph).apply { setStartDestination(R.id.authEnterPinFragment) })
            AuthRoute.Pin -> navController.navigate(PinHelpNavigation.helpAction())
            // Finishing after starting MainActivity keeps Back from returning to the auth screens.
            AuthRoute.Main -> {
                startActivity(MainActivity.createIntent(this))
                finish()
            }
            AuthRoute.Close -> finish()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AuthActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK empties the existing task, so the auth screen becomes
                // its only activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }
}
