/*
 * Hosts the settings flow in a nested navigation host and turns each SettingsRoute from the
 * presenter into a navigation step. The lazily built Dagger component injects the presenter
 * factory. The moxyPresenter delegate uses that factory to create the presenter for the chosen
 * StartScreen. The presenter then pushes routes to showRoute, which navigates the controller of
 * main_content, starts other activities, or hands control back to the parent fragment. While a
 * settings graph is installed, a destination listener decides whether the activity's bottom
 * navigation is shown.
 */
package app.chat.bank.features.settings.flow

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.settings.di.DaggerSettingsComponent
import app.chat.bank.settings.di.SettingsComponent
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.auth.flow.AuthActivity
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdDirections
import app.chat.bank.features.settings.mvp.enter.SettingsEnterNavigation
import app.chat.bank.features.settings.mvp.enter.change_login.ChangeLoginNavigation
import app.chat.bank.features.settings.mvp.main.SettingsNavigation
import app.chat.bank.tariffs.mvp.TariffsInfoActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import core.common.di.MvpDelegateOwner
import core.common.di.lazyComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings_flow.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SettingsFlowFragment :
    SettingsFlowView,
    BaseFragment(R.layout.fragment_settings_flow),
    MvpDelegateOwner<SettingsComponent> {

    /**
     * Built on first access from the application's app component and reused for every later
     * injection.
     */
    override val component: SettingsComponent by lazyComponent {
        DaggerSettingsComponent.builder()
            .setAppComponent(ChatApplication.getInstance().appComponent.getAppComponent())
            .build()
    }
    val args by navArgs<SettingsFlowFragmentArgs>()

    /**
     * Filled by component.inject in onPreCreate. The lateinit field must be set before the
     * presenter delegate below reads it.
     */
    @Inject
    lateinit var presenterFactory: SettingsFlowPresenter.Factory

    /**
     * Moxy creates the presenter once, passing the chosen screen through the factory. The
     * presenter opens that screen on its first view attach.
     */
    private val presenter by moxyPresenter {
        // A start screen passed in the arguments takes precedence over the nav args
        val screen = if (arguments?.containsKey("START_SCREEN_KEY") == true) {
            arguments?.getSerializable("START_SCREEN_KEY") as StartScreen
        } else {
            args.statusScreen
        }
        presenterFactory.create(screen)
    }

    /**
     * Looks the bar up in the activity hosting the parent fragment. requireParentFragment throws
     * if this fragment has no parent fragment.
     */
    private fun findBottomNavigation(): BottomNavigationView {
        return requireParentFragment().requireActivity()
            .findViewById(R.id.bottomNavigationView)
    }

    /**
     * Shows the bar on the main settings screen and the exit dialog and hides it everywhere else.
     * For example, reaching settingsSuccessFragment sets it to GONE. The listener is removed again
     * only in the profile route.
     */
    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            findBottomNavigation().visibility = when (destination.id) {
                R.id.settingsMainFragment, R.id.exitDialogFragment -> View.VISIBLE
                else -> View.GONE
            }
        }

    /**
     * Packs the route's message and auto-close flag into the attention dialog's arguments and
     * opens its nested graph with them.
     */
    private fun navigateToAttention(
        controller: NavController,
        route: SettingsRoute.Attention
    ) {
        val args = AttentionDialogFragmentArgs(
            message = route.message,
            isAutoClose = route.isAutoClose
        )
        controller.navigate(R.id.attention_nav_graph, args.toBundle())
    }

    /**
     * Opens the tariffs screen as a separate activity, outside this flow's navigation back stack.
     */
    private fun openTariffs() {
        startActivity(Intent(requireContext(), TariffsInfoActivity::class.java))
    }

    /**
     * Inflates the settings graph with the given start destination and sets it on the controller.
     * This replaces the previous graph and back stack, so the given screen becomes the root of the
     * flow.
     */
    private fun navigateToSettingsGraph(controller: NavController, destinationId: Int) {
        val graph = controller.navInflater
            .inflate(R.navigation.settings_nav_graph)
            .apply { startDestination = destinationId }

        controller.setGraph(graph)
        controller.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * finishAffinity closes this activity and those below it in the task before the auth screen
     * starts, so none of them stay behind the auth screen.
     */
    private fun restartAuth() {
        requireActivity().finishAffinity()
        startActivity(AuthActivity.createIntent(requireActivity()))
    }

    /**
     * The controller is looked up from the main_content view on each call, so routes can only be
     * handled while this fragment's view exists.
     */
    override fun showRoute(screen: SettingsRoute) {
        val controller = Navigation.findNavController(main_content)

        when (screen) {
            // Installs the graph rooted at the main settings screen and registers the
            // bottom-navigation listener.
            SettingsRoute.DefaultRoute -> {
                navigateToSettingsGraph(controller, R.id.settingsMainFragment)
            }

            SettingsRoute.BackRoute -> {
                controller.navigate(
                    SettingsNavigation.exitAction()
                )
            }

            SettingsRoute.CancelRoute -> {
                controller.navigate(
                    SettingsNavigation.limitsAction()
                )
            }

            SettingsRoute.DoneRoute -> {
                openTariffs()
            }

            SettingsRoute.CloseRoute -> {
                controller.navigate(
                    SettingsNavigation.enterAction()
                )
            }

            is SettingsRoute.ChangePayPwd -> {
                // As a start destination, the graph is reinstalled with the pay-password screen as
                // its root, leaving nothing below it. Otherwise the screen is pushed onto the
                // current stack, so back returns to the previous screen.
                if (screen.isStartDestination) {
                    navigateToSettingsGraph(controller, R.id.settingsChangePayPwdFragment)
                } else {
                    controller.navigate(SettingsNavigation.changePayPasswordAction())
                }
            }

            SettingsRoute.LanguageRoute -> {
                controller.navigate(SettingsChangePayPwdDirections.toChangePayPwdInfo())
            }

            SettingsRoute.HelpRoute -> {
                controller.navigate(SettingsEnterNavigation.confirmPinAction())
            }

            SettingsRoute.ThemeRoute -> {
                controller.navigate(SettingsEnterNavigation.changePinAction())
            }

            is SettingsRoute.ChangeLogin -> {
                // Same choice as for the pay-password route, with the change-login screen as the
                // root.
                if (screen.isStartDestination) {
                    navigateToSettingsGraph(controller, R.id.settingsChangeLoginFragment)
                } else {
                    controller.navigate(SettingsEnterNavigation.changeLoginAction())
                }
            }

            SettingsRoute.NotificationsRoute -> {
                controller.navigate(ChangeLoginNavigation.actionToChangeLoginInfo())
            }

            SettingsRoute.SecurityRoute -> {
                controller.navigate(SettingsEnterNavigation.changeEnterPwdAction())
            }

            is SettingsRoute.DigitalSign -> {
                // The route's confirm action is handed to the digital-sign graph as the dialog's
                // arguments.
                controller.navigate(
                    R.id.digital_sign_graph, DigitalSignDialogFragmentArgs(screen.actionConfirm).toBundle()
                )
            }

            is SettingsRoute.Success -> {
                // The text goes in a plain bundle under successText; the error route below uses
                // errorText the same way.
                controller.navigate(
                    R.id.settingsSuccessFragment,
                    bundleOf("successText" to screen.successText)
                )
            }

            is SettingsRoute.Error -> {
                controller.navigate(
                    R.id.settingsErrorFragment,
                    bundleOf("errorText" to screen.errorText)
                )
            }

            is SettingsRoute.Attention -> {
                navigateToAttention(controller, screen)
            }

            SettingsRoute.LogoutRoute -> {
                restartAuth()
            }

            SettingsRoute.ProfileRoute -> {
                // popBackStack returns true when a screen inside this flow was popped, and that
                // alone handles the route.
                if (controller.popBackStack()) return

                // Nothing left inside the settings flow: leave it through the parent
                controller.removeOnDestinationChangedListener(destinationListener)
                // Removing the listener first stops it from changing the bottom bar after the flow
                // is left. The empty SHOW_NAVIGATION_BOTTOM result then reaches a listener
                // registered for that key in the parent FragmentManager.
                requireParentFragment().findNavController().navigateUp()
                setFragmentResult("SHOW_NAVIGATION_BOTTOM", bundleOf())
            }
        }
    }

    /**
     * Runs the injection that fills presenterFactory.
     */
    override fun onPreCreate() {
        component.inject(this)
    }

    companion object
}
