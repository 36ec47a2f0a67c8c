/*
 * Hosts the registration NavHost and turns presenter routes into navigation. onViewCreated reads
 * the flow mode, loads the registration graph with a start screen chosen by that mode, and keeps
 * the toolbar in step with the current destination. navigate maps each RegistrationRoute to a
 * NavController action, a graph reset, finishing the activity or starting another activity. Back
 * presses reach a callback set in onAttach, which opens an exit-confirmation dialog. A positive
 * answer, or a navigate-back result when the LOADERS toggle is on, disables that callback and
 * dispatches back again, so the next back handler runs.
 */
package app.chat.bank.features.registration.flow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.data.registration.di.RegistrationPresenters
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.registration.mvp.checkcard.CheckCardDirections
import app.chat.bank.features.registration.mvp.enter.RegistrationEnterDirections
import app.chat.bank.features.registration.mvp.passport.PassportDirections
import app.chat.bank.features.registration.mvp.smsconfirm.NextFromSmsConfirmActions
import app.chat.bank.tools.extensions.addBackCallback
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.activities.WebChatActivity
import core.common.di.MvpDelegateOwner
import core.common.di.lazyComponent
import feature.flags.runtime.api.FeatureToggles
import kotlinx.android.synthetic.main.fragment_registration_flow.toolbar
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

/**
 * Fragment holder for the registration NavGraph.
 *
 * Handles:
 * - Dispatch back pressed from fragment
 */
class RegistrationFlowFragment : BaseFragment(R.layout.fragment_registration_flow),
    RegistrationFlowView, MvpDelegateOwner<RegistrationPresenters> {

    /**
     * Built through ComponentFactory when component is first read, not when the fragment is
     * constructed.
     */
    override val component: RegistrationPresenters by lazyComponent(ComponentFactory)

    companion object {
        private const val EXTRA_FLOW_MODE = "RegistrationFlowFragment.EXTRA_FLOW_MODE"
        private const val RESULT_NAVIGATE_BACK = "RegistrationFlowFragment.NAVIGATE_BACK"

        // onViewCreated casts this argument without a fallback, so the fragment must be created
        // through newInstance.
        fun newInstance(flowMode: RegistrationFlowMode): RegistrationFlowFragment {
            return RegistrationFlowFragment().apply {
                arguments = Bundle().apply { putSerializable(EXTRA_FLOW_MODE, flowMode) }
            }
        }
    }

    /**
     * The presenter is created from the lazily built component on first access, and Moxy keeps it
     * across configuration changes.
     */
    private val presenter: RegistrationFlowPresenter by moxyPresenter {
        component.getFlowPresenter()
    }

    /**
     * backPressedCallback is set in onAttach and navController in onViewCreated, so navigate and
     * finishFlow must not run before those callbacks.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback
    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Configure based on entry mode
        val flowMode = arguments?.getSerializable(EXTRA_FLOW_MODE) as RegistrationFlowMode
        val navHostView = view.findViewById<View>(R.id.registration_host_fragment)
        navController = navHostView.findNavController()
        val title: String
        // REGISTER starts the graph at the enter screen through the Exit route. Any other mode
        // starts it at the passport screen through the Back route.
        if (flowMode == RegistrationFlowMode.REGISTER) {
            title = getString(R.string.registration_flow_title)
            navigate(RegistrationRoute.Exit)
        } else {
            title = getString(R.string.restore_access_flow_title)
            navigate(RegistrationRoute.Back)
        }
        // Toolbar shows the flow title and the destination label, or nothing without a label
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (!destination.label.isNullOrEmpty()) {
                toolbar.title = title
                toolbar.subtitle = destination.label
            } else {
                toolbar.title = ""
                toolbar.subtitle = ""
            }
        }
        // The navigation icon sends back through the dispatcher, so it passes through the same
        // callbacks as the system back, including the exit confirmation.
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun navigate(screen: RegistrationRoute) {
        when (screen) {
            // Exit and Back reinflate the registration graph and replace the current one. This
            // resets the flow to the chosen start screen: the enter screen for Exit, the passport
            // screen for Back.
            RegistrationRoute.Exit -> {
                val navGraph = navController.navInflater
                    .inflate(R.navigation.registration_nav_graph)
                navGraph.setStartDestination(R.id.registrationEnterFragment)
                navController.graph = navGraph
            }
            RegistrationRoute.Back -> {
                val navGraph = navController.navInflater
                    .inflate(R.navigation.registration_nav_graph)
                navGraph.setStartDestination(R.id.registrationPassportFragment)
                navController.graph = navGraph
            }
            // These routes forward to direction objects defined alongside each screen, which
            // choose the actual target.
            RegistrationRoute.Success ->
                navController.navigate(RegistrationEnterDirections.nonClientDirections())
            RegistrationRoute.Personal ->
                navController.navigate(PassportDirections.toNextFromPassport())
            RegistrationRoute.Address ->
                navController.navigate(NextFromSmsConfirmActions.getNextAction())
            RegistrationRoute.Complete ->
                navController.navigate(RegistrationEnterDirections.firstStepDirections())
            RegistrationRoute.Done ->
                navController.navigate(CheckCardDirections.nextFromCardCheck())
            // Card finishes the hosting activity directly, without going through the back
            // callbacks or the exit dialog.
            RegistrationRoute.Card -> requireActivity().finish()
            // CardCheck navigates by destination id, so no arguments are passed.
            RegistrationRoute.CardCheck ->
                navController.navigate(R.id.registrationErrorFragment)
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            RegistrationRoute.Start ->
                requireContext().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:8 800 000 00 00")))
            // Phone opens the web chat as a separate activity on top of the flow.
            RegistrationRoute.Phone ->
                startActivity(Intent(requireContext(), WebChatActivity::class.java))
        }
    }

    // region Heterogenous Flow control(s)

    override fun onAttach(context: Context) {
        // backPressedCallback is assigned here, before onCreate, so it exists by the time any
        // result listener can call finishFlow.
        super.onAttach(context)
        // Ask for confirmation before leaving the flow
        backPressedCallback = addBackCallback {
            // The dialog is shown in parentFragmentManager, which is also where the result
            // listeners set in onCreate receive its answer.
            ExitConfirmDialogFragment().show(parentFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners
        setFragmentResultListener("ExitConfirmDialog.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_POSITIVE_CLICKED")) {
                // A positive answer closes the flow. A negative answer, or a bundle with neither
                // key, leaves the flow where it is.
                finishFlow()
            } else if (bundle.containsKey("ARG_NEGATIVE_CLICKED")) {
                return@setFragmentResultListener
            }
        }
        // With LOADERS on, any result under RESULT_NAVIGATE_BACK also closes the flow. With it
        // off, such results are not handled here.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            setFragmentResultListener(RESULT_NAVIGATE_BACK) { _, _ -> finishFlow() }
        }
    }

    /**
     * Finish flow
     *
     * Dispatch, and quit
     */
    private fun finishFlow() {
        // Disabling comes first. Otherwise the redispatched back press would reach this callback
        // again and reopen the confirmation dialog instead of passing to the next handler, such as
        // the activity's finish callback.
        backPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // endregion

}
