/*
 * The activity hosts the change login/pay password flow. onPreCreate injects it. Its Moxy
 * presenter then passes each route from the shared router to navigate, which drives the nav host
 * with id main_content. The first route sets the flow's graph. Later routes push a destination,
 * open the attention or digital sign nested graphs with an argument bundle, or finish the
 * activity.
 */
package app.chat.bank.features.change_login_pay_pwd.flow

import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdNavigation
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdDirections
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class ChangeLoginPayPwdFlowActivity :
    BaseActivity(R.layout.activity_change_login_pay_pwd_flow),
    ChangeLoginPayPwdView {

    @Inject
    lateinit var presenterProvider: Provider<ChangeLoginPayPwdFlowPresenter>

    /**
     * presenterProvider is read only when Moxy first asks for the presenter, so injectComponent
     * must have run by then. Otherwise the lateinit property throws.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onPreCreate() {
        initComponent()
        injectComponent()
    }

    /**
     * Creates the feature component. injectComponent then reads it through
     * getAccountComponent().
     */
    private fun initComponent() {
        ChatApplication.getInstance().appComponent.getAccountComponent()
    }

    private fun injectComponent() {
        ChatApplication.getInstance().appComponent.getAccountComponent().injectFlow(this)
    }

    override fun navigate(screen: ChangeLoginPayPwdRoute) {
        // The controller is looked up on every call, so navigate needs the activity's view with
        // main_content already inflated.
        val navController = findNavController(R.id.main_content)
        when (screen) {
            // setGraph replaces the whole graph and shows its start destination. The router's
            // subject starts with this route, so the first subscription lands here.
            ChangeLoginPayPwdRoute.ChangeLoginPayPwd ->
                navController.setGraph(R.navigation.change_login_pay_pwd_nav_graph)
            ChangeLoginPayPwdRoute.ConfirmStep ->
                navController.navigate(ChangeLoginPayPwdNavigation.getInfoAction())
            is ChangeLoginPayPwdRoute.DigitalSign -> navigateToDigitalSign(navController, screen)
            is ChangeLoginPayPwdRoute.Attention -> navigateToAttention(navController, screen)
            is ChangeLoginPayPwdRoute.Success ->
                navController.navigate(SettingsChangePayPwdDirections.toSuccess(screen.successText))
            is ChangeLoginPayPwdRoute.Error ->
                navController.navigate(SettingsChangePayPwdDirections.toError(screen.errorText))
            // Close finishes the activity. Any routes pushed after this have no view left to act
            // on.
            ChangeLoginPayPwdRoute.Close -> {
                finish()
            }
        }
    }

    private fun navigateToAttention(
        navController: NavController,
        attention: ChangeLoginPayPwdRoute.Attention
    ) {
        // The attention graph id is the target. The bundle becomes the arguments for that graph's
        // start destination.
        navController.navigate(
            R.id.attention_nav_graph,
            AttentionDialogFragmentArgs(
                message = attention.message,
                isAutoClose = attention.isAutoClose
            ).toBundle()
        )
    }

    private fun navigateToDigitalSign(
        navController: NavController,
        digitalSign: ChangeLoginPayPwdRoute.DigitalSign
    ) {
        // The same pattern applies here: the digital sign graph receives the ActionConfirmDomain
        // wrapped in its args bundle.
        navController.navigate(
            R.id.digital_sign_graph,
            DigitalSignDialogFragmentArgs(digitalSign.actionConfirm).toBundle()
        )
    }
}
