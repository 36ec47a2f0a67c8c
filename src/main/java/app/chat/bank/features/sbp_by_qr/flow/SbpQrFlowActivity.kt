/*
 * Hosts the SBP QR flow inside the main_content navigation host. A Moxy presenter pushes
 * SbpQrRoute values to navigate. navigate turns each value into one of these: a graph reset, a
 * navigation action, a back-stack pop, or finishing the activity. Dependencies come from the
 * application's request component in onPreCreate, and onDestroyComponent clears that component.
 * The attention, error and success dialogs report clicks back as fragment results. onCreate
 * forwards those results to the presenter, which then closes or resets the flow.
 */
package app.chat.bank.features.sbp_by_qr.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.error.ErrorDialogFragmentArgs
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrNavigation
import app.chat.bank.features.sbp_by_qr.mvp.filter.FilterSbpQrOperationsFragmentDirections
import app.chat.bank.features.sbp_by_qr.mvp.operation.ReturnConfirmationDirections
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsFragmentDirections
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodeDirections
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferDirections
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpQrFlowActivity : BaseActivity(R.layout.activity_sbp_qr_flow), SbpQrView {

    /**
     * The Provider lets moxyPresenter build a presenter only when Moxy needs one. This field must
     * be injected before the presenter is first used.
     */
    @Inject
    lateinit var sbpQrFlowPresenterProvider: Provider<SbpQrFlowPresenter>

    /**
     * Moxy keeps the presenter across configuration changes, so this factory runs only when no
     * stored presenter exists.
     */
    private val presenter by moxyPresenter { sbpQrFlowPresenterProvider.get() }

    /**
     * Creates the flow's component, which injectDependencies then reaches through
     * getRequestComponent.
     */
    override fun onPreCreate() {
        initComponent()
        injectDependencies()
    }

    private fun initComponent() {
        ChatApplication.getInstance()
            .appComponent
            .getRequestComponent()
    }


    private fun injectDependencies() {
        ChatApplication.getInstance()
            .appComponent
            .getRequestComponent()
            .injectFlow(this)
    }

    /**
     * Clears the request component that initComponent and injectDependencies reached, so its scope
     * ends with the flow.
     */
    override fun onDestroyComponent() {
        ChatApplication.getInstance().appComponent.clearRequestComponent()
    }

    /**
     * Each route value maps to a single NavController operation on the main_content host.
     */
    override fun navigate(screen: SbpQrRoute) {
        val navController = findNavController(R.id.main_content)
        when(screen) {
            // Setting a new graph discards the current back stack, so Ready restarts the flow at
            // sbpQrFragment.
            SbpQrRoute.Ready -> {
                navController.graph = navController.navInflater.inflate(R.navigation.sbp_qr_nav_graph).apply {
                    startDestination = R.id.sbpQrFragment
                }
            }
            is SbpQrRoute.Attention -> {
                // Attention also rebuilds the graph, but it starts at the attention sub-graph.
                // setGraph hands the message to it as start arguments.
                val graph = navController.navInflater.inflate(R.navigation.sbp_qr_nav_graph)
                    .apply { startDestination = R.id.attention_nav_graph }
                navController.setGraph(
                    graph,
                    AttentionDialogFragmentArgs(message = screen.message).toBundle()
                )
            }
            // Moves to the operations screen through the shared SbpQrNavigation action.
            SbpQrRoute.Loading -> {
                navController.navigate(SbpQrNavigation.operationsAction())
            }
            is SbpQrRoute.SelectAccount -> {
                // The account list is converted to an array, because the generated direction takes
                // the accounts as an array argument.
                navController.navigate(SbpQrTransferDirections.selectAccount(screen.accounts.toTypedArray()))
            }
            is SbpQrRoute.ChangeDescription -> {
                navController.navigate(SbpQrTransferDirections.changeDescription(screen.description))
            }
            SbpQrRoute.CodeReady -> {
                navController.navigate(SbpQrTransferDirections.qrCodeAction())
            }
            SbpQrRoute.Dismiss -> {
                navController.navigate(SbpQrCodeDirections.closeAction())
            }
            is SbpQrRoute.Success -> {
                // Success and Error navigate to an included graph by id. The bundle comes from the
                // dialog's Args class rather than from a generated action.
                navController.navigate(
                    R.id.success_nav_graph,
                    SuccessDialogFragmentArgs(
                        title = screen.title,
                        message = screen.message,
                        isAutoClose = screen.isAutoClose
                    ).toBundle()
                )
            }
            is SbpQrRoute.Error -> {
                navController.navigate(
                    R.id.error_nav_graph,
                    ErrorDialogFragmentArgs(
                        title = screen.title,
                        message = screen.message,
                        optionalAction = screen.optionalAction,
                        isAutoClose = screen.isAutoClose
                    ).toBundle()
                )
            }
            // Finish goes to the transfer screen through SbpQrNavigation; only Close ends the
            // activity.
            SbpQrRoute.Finish -> {
                navController.navigate(SbpQrNavigation.transferAction())
            }
            is SbpQrRoute.Operation -> {
                navController.navigate(SbpQrOperationsFragmentDirections.toOperation(screen.operationId))
            }
            is SbpQrRoute.Filter -> {
                navController.navigate(SbpQrOperationsFragmentDirections.toFilter(screen.sbpQrDataParams))
            }
            is SbpQrRoute.ReturnConfirmation -> {
                navController.navigate(ReturnConfirmationDirections.returnConfirmation(screen.sum))
            }
            is SbpQrRoute.DigitalSign -> openDigitalSign(navController, screen)
            // Pops back to sbpQrTransferFragment and keeps it on the stack. If it is not on the
            // back stack, popBackStack returns false and nothing changes.
            SbpQrRoute.Reset -> {
                navController.popBackStack(R.id.sbpQrTransferFragment, false)
            }
            is SbpQrRoute.Tsp -> {
                navController.navigate(FilterSbpQrOperationsFragmentDirections.actionToChooseTspFragment(screen.listTsp))
            }
            is SbpQrRoute.StatusOperation -> {
                navController.navigate(
                    FilterSbpQrOperationsFragmentDirections.actionToChooseStatusOperationBottomSheet(screen.operationStatuses)
                )
            }
            // Pops only the topmost destination.
            SbpQrRoute.Progress -> {
                navController.popBackStack()
            }
            SbpQrRoute.Close -> {
                this.finish()
            }
        }
    }

    /**
     * The listeners are registered on the nav host's child fragment manager, where the dialogs
     * run. The dialogs must use these request keys exactly as written. If main_content holds no
     * fragment yet, no listener is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.apply {
            val fragmentContainer: Fragment? = supportFragmentManager.findFragmentById(R.id.main_content)
            fragmentContainer?.childFragmentManager?.apply {
                // With fragmentContainer as the lifecycle owner, results are delivered only while
                // the host is at least STARTED. The listener is removed when the host is
                // destroyed.
                setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK", fragmentContainer) { _: String, bundle: Bundle ->
                    if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                        presenter.onAttentionCloseClicked()
                    }
                }
                setFragmentResultListener("ErrorDialogFragment.REQUEST_KEY_CLICK", fragmentContainer) { _: String, bundle: Bundle ->
                    if (bundle.containsKey("ARG_OPTIONAL_CLICKED")) {
                        presenter.onErrorOptionalClicked()
                    } else if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                        presenter.onErrorCloseClicked()
                    }
                }
                setFragmentResultListener("SuccessDialogFragment.REQUEST_KEY_CLICK", fragmentContainer) { _: String, bundle: Bundle ->
                    if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                        presenter.onSuccessCloseClicked()
                    }
                }
            }
        }
    }

    /**
     * Navigates to the digital signature sub-graph by id, and the bundle becomes its start
     * arguments.
     */
    private fun openDigitalSign(navController: NavController, screen: SbpQrRoute.DigitalSign) {
        // actionConfirm is the operation the signing screen confirms.
        val args = DigitalSignDialogFragmentArgs(
            actionConfirm = screen.actionConfirm
        ).toBundle()
        navController.navigate(R.id.digital_sign_graph, args)
    }

}
