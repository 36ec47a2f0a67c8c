/*
 * Shows the overnight deposits flow inside a nested navigation host and turns each route from the
 * presenter into a navigation action. The presenter comes from the component that the hosting
 * activity supplies. Its view state calls navigate, which finds the host's NavController and then
 * does one of four things: loads the graph, opens a destination or dialog graph with bundled args,
 * starts another activity, or finishes this one. onViewCreated keeps the toolbar in step with the
 * current destination. It also registers a listener so that a close click on the success dialog
 * ends the activity.
 */
package app.chat.bank.features.overnight.flow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.overnight.di.OvernightPresenters
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.main.MainActivity
import app.chat.bank.features.overnight.mvp.deposit.DepositScreens
import app.chat.bank.features.overnight.mvp.error.SupportDirections
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import core.common.di.DependencyLocator
import kotlinx.android.synthetic.main.fragment_overnight_deposits_flow.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class OvernightDepositsFlowFragment : BaseFragment(R.layout.fragment_overnight_deposits_flow), OvernightDepositsView {
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(OvernightPresenters::class.java, this).depositsFlowPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller belongs to the nested host, not to this fragment, so it is looked up
        // through the host view.
        val navController = Navigation.findNavController(view.findViewById<View>(R.id.overnight_host_fragment))
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.label.isNullOrEmpty()) {
                if (destination.label == null) {
                    toolbar.visibility = View.GONE
                }
            } else {
                toolbar.visibility = View.VISIBLE
                toolbar.title = destination.label
            }

            // This check runs after the label branch, so this screen keeps the toolbar hidden even
            // when it has a label.
            if (destination.id == R.id.whatImproveFragment) {
                toolbar.visibility = View.GONE
            }
        }
        // The toolbar's navigation button closes the whole activity rather than stepping back
        // inside the graph.
        toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        listenForSuccessDialog()
    }

    override fun navigate(screen: OvernightDepositsRoute) {
        // Requires the view to exist; with no view, the !! throws a NullPointerException.
        val navController = view?.findViewById<View>(R.id.overnight_host_fragment)
                ?.let { Navigation.findNavController(it) }!!
        // Request sets the graph again, which restarts the flow at its start destination. Success,
        // Attention and DigitalSign open whole nested graphs with their args bundled. CallSupport
        // and GoToMain start other activities, and Close finishes this one.
        when (screen) {
            is OvernightDepositsRoute.Request -> navController.setGraph(R.navigation.overnight_deposits_nav_graph)
            is OvernightDepositsRoute.GoToMain -> openMain()
            is OvernightDepositsRoute.Error -> navController.navigate(DepositScreens.createErrorScreen(screen.errorText))
            is OvernightDepositsRoute.SelectAccount -> navController.navigate(DepositScreens.createSelectAccountScreen(screen.accounts.toTypedArray()))
            is OvernightDepositsRoute.Success -> navController.navigate(
                    R.id.success_nav_graph,
                    SuccessDialogFragmentArgs(
                            message = screen.message,
                            isShowAppEvaluation = screen.isShowAppEvaluation
                    ).toBundle()
            )
            is OvernightDepositsRoute.Attention -> showAttention(
                    navController = navController,
                    attention = screen
            )
            is OvernightDepositsRoute.CallSupport -> callSupport()
            is OvernightDepositsRoute.BankSupport -> navController.navigate(SupportDirections.createSupport(screen.title))
            is OvernightDepositsRoute.DigitalSign -> showDigitalSign(
                    navController = navController,
                    digitalSign = screen
            )
            is OvernightDepositsRoute.Close -> requireActivity().finish()
        }
    }

    private fun openMain() {
        // Opens the main screen at the communication section; this activity is not finished here.
        val intent = MainActivity.createIntent(requireContext(), R.id.communicationNavNavigation)
        requireContext().startActivity(intent)
    }

    private fun showDigitalSign(navController: NavController, digitalSign: OvernightDepositsRoute.DigitalSign) {
        navController.navigate(
                R.id.digital_sign_graph,
                DigitalSignDialogFragmentArgs(digitalSign.actionConfirm).toBundle()
        )
    }

    private fun showAttention(navController: NavController, attention: OvernightDepositsRoute.Attention) {
        navController.navigate(
                R.id.attention_nav_graph,
                AttentionDialogFragmentArgs(message = attention.message).toBundle()
        )
    }

    private fun callSupport() {
        // ACTION_DIAL only fills the dialer with the number; the user still has to place the call.
        val sendIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:8 800 555 01 00"))
        requireContext().startActivity(sendIntent)
    }

    private fun listenForSuccessDialog() {
        // The listener goes on the nav host's child fragment manager, where the host's dialog
        // destinations live. If the host fragment is not found, nothing is registered.
        childFragmentManager.findFragmentById(R.id.overnight_host_fragment)?.apply {
            // The lifecycle owner is the host fragment, so the listener is removed when that
            // fragment is destroyed.
            childFragmentManager.setFragmentResultListener(
                    "SuccessDialogFragment.REQUEST_KEY_CLICK", //прилетает от диалога
                    this
            ) { _, args ->
                if (args.containsKey("ARG_CLOSE_CLICKED")) {
                    this@OvernightDepositsFlowFragment.requireActivity().finish()
                }
            }
        }
    }

}
