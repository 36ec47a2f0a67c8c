package app.chat.bank.features.payment_missions.transfer.flow

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.di.scope.scopedComponent
import app.chat.bank.payment_missions.transfer.di.TransferPaymentOrderListener as TransferPaymentOrderComponent
import app.chat.bank.features.payment_missions.transfer.mvp.TransferPaymentOrderFragment
import javax.inject.Inject
import javax.inject.Provider
import ru.diftechsvc.R

class TransferPaymentOrderFlowFragment : BaseFragment(R.layout.fragment_payment_orders_flow),
    TransferPaymentOrderComponentOwner {

    @Inject
    lateinit var componentProvider: Provider<TransferPaymentOrderComponent>

    /**
     * componentProvider must be injected in onPreCreate before component is first read.
     */
    private val componentDelegate = scopedComponent { componentProvider }

    override val component by componentDelegate

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getTransferPaymentOrderComponent().onPaymentOrderFlowSelected(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The nav host fragment's own view is created only after this fragment's onViewCreated, so
        // its controller is taken from the fragment itself.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.payment_orders_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        // The account, possibly null, becomes the start destination's arguments, and setGraph
        // opens that destination with them.
        val args = TransferPaymentOrderFragment.build(arguments?.getString(ARGS_ACCOUNT_NUMBER))
        navController.setGraph(R.navigation.payment_orders_nav_graph, args)

        // The toolbar is shown with the destination's label and hidden for destinations without one
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (!destination.label.isNullOrEmpty()) {
                val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
                toolbar.visibility = View.VISIBLE
                toolbar.title = destination.label
            } else {
                val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
                toolbar.visibility = View.GONE
            }
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onNavigateUp(navController)
        }
        // Hardware back follows the same rule as the toolbar's navigation button.
        requireActivity().onBackPressedDispatcher.addCallback {
            onNavigateUp(navController)
        }
    }

    // Closes the screen from the start destination, otherwise goes back within the flow
    private fun onNavigateUp(navController: NavController) {
        val destination = navController.currentDestination
        // Only the start destination finishes the activity; any other destination, or none,
        // navigates up within the graph.
        if (destination?.id == R.id.transferPaymentOrdersFragment) {
            requireActivity().finish()
        } else {
            navController.navigateUp()
        }
    }

    companion object {
        private const val ARGS_ACCOUNT_NUMBER = "TransferPaymentOrderFlowFragment.ARGS_ACCOUNT_NUMBER"

        /**
         * Stores the account, possibly null, under ARGS_ACCOUNT_NUMBER.
         */
        fun newInstance(accountNumber: String?) = TransferPaymentOrderFlowFragment().apply {
            arguments = bundleOf(ARGS_ACCOUNT_NUMBER to accountNumber)
        }
    }
}
