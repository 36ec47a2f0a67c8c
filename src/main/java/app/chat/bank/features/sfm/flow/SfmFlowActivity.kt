/*
 * Hosts the screens of one flow inside a navigation host and lets a Moxy presenter decide which
 * screen to show. The presenter is built from the SfmData extra through a factory injected in
 * onPreCreate. Close clicks from the attention and error dialogs come back as fragment results and
 * go to the presenter together with the dialog tag. The presenter answers through navigate with an
 * SfmRoute, which this activity turns into a graph destination, another activity, a back step or
 * finish.
 */
package app.chat.bank.features.sfm.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.databinding.FragmentSfmFlowBinding
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.auth.flow.AuthActivity
import app.chat.bank.features.error.ErrorDialogFragmentArgs
import app.chat.bank.features.sfm.mvp.declined_payments.DeclinedPaymentsFragmentArgs
import app.chat.bank.tariffs.mvp.TariffsInfoActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SfmFlowActivity : BaseActivity(R.layout.fragment_sfm_flow), SfmFlowView {

    /**
     * BIND binds the view already inflated from the layout passed to BaseActivity instead of
     * inflating a new one.
     */
    val binding: FragmentSfmFlowBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set by injectSfmFlow in onPreCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: SfmFlowPresenter.Factory

    /**
     * The cast fails if the activity was started without the extra that createIntent puts in.
     */
    private val presenter by moxyPresenter {
        val data = intent.extras?.get(EXTRA_SFM_DATA) as SfmData
        presenterFactory.create(data)
    }

    /**
     * Releases the template component created in onPreCreate.
     */
    override fun onDestroyComponent() {
        ChatApplication.getInstance().appComponent.clearTemplateComponent()
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.createTemplateComponent().injectSfmFlow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listeners go on the child fragment manager of the nav host fragment at main_content,
        // which shows the dialogs. If that fragment is not found, ?. skips registration and the
        // results are not heard.
        val childFragmentManager = supportFragmentManager.findFragmentById(R.id.main_content)?.childFragmentManager
        childFragmentManager?.setFragmentResultListener(
            "AttentionDialogFragment.REQUEST_KEY_CLICK",
            this,
            { _, result ->
                if (result.containsKey("ARG_CLOSE_CLICKED")) {
                    // Only results that carry the close flag reach the presenter. The tag, which
                    // may be null, tells it which dialog was closed.
                    val tag = result.getString("ARG_TAG")
                    presenter.handleTag(tag)
                }
            }
        )

        childFragmentManager?.setFragmentResultListener(
            "ErrorDialogFragment.REQUEST_KEY_CLICK",
            this,
            { _, result ->
                if (result.containsKey("ARG_CLOSE_CLICKED")) {
                    val tag = result.getString("ARG_TAG")
                    // Closing an error dialog calls onContinue, while closing an attention dialog
                    // calls handleTag.
                    presenter.onContinue(tag)
                }
            }
        )
    }

    override fun navigate(route: SfmRoute) {
        val navHostController = Navigation.findNavController(binding.mainContent)

        when (route) {
            is SfmRoute.Error -> {
                // If the direct navigate throws for any reason, the graph is replaced by a freshly
                // inflated one that starts at the same destination, so the screen still opens with
                // the same arguments.
                try {
                    navHostController.navigate(
                        R.id.error_nav_graph,
                        route.buildErrorArguments()
                    )
                } catch (ex: Throwable) {
                    navHostController.navigateWithInflatedGraph(
                        R.id.error_nav_graph,
                        route.buildErrorArguments()
                    )
                }
            }
            is SfmRoute.Attention -> try {
                // Uses the same fallback as Error, with attention_nav_graph as the destination.
                navHostController.navigate(
                    R.id.attention_nav_graph,
                    route.buildAttentionArguments()
                )
            } catch (ex: Throwable) {
                navHostController.navigateWithInflatedGraph(
                    R.id.attention_nav_graph,
                    route.buildAttentionArguments()
                )
            }
            is SfmRoute.DeclinedPayments -> try {
                // Uses the same fallback, with sfmRestrictionFragment as the destination.
                navHostController.navigate(
                    R.id.sfmRestrictionFragment,
                    route.buildRestrictionArguments()
                )
            } catch (ex: Throwable) {
                navHostController.navigateWithInflatedGraph(
                    R.id.sfmRestrictionFragment,
                    route.buildRestrictionArguments()
                )
            }
            SfmRoute.Completed -> {
                // Opens tariffs and then finishes this activity.
                openTariffs()
            }
            SfmRoute.Finish -> {
                // Starts AuthActivity without calling finish, so this activity stays below it.
                openAuth()
            }
            SfmRoute.Skip -> {
                // Pops the current destination of the nav host.
                navHostController.popBackStack()
            }
            SfmRoute.Pending -> {
                // Closes the activity without opening another screen.
                finish()
            }
        }
    }

    private fun openAuth() {
        startActivity(AuthActivity.createIntent(this))
    }

    private fun openTariffs() {
        TariffsInfoActivity.start(this)
        finish()
    }

    private fun SfmRoute.Attention.buildAttentionArguments(): Bundle {
        // Copies the route's fields into the generated dialog arguments.
        return AttentionDialogFragmentArgs(
            tag = tag,
            subtitle = subtitle,
            message = message,
            buttonText = buttonText,
            isNeedBlueStyleButton = this.isNeedBlueStyleButton

        ).toBundle()
    }

    private fun SfmRoute.Error.buildErrorArguments(): Bundle {
        return ErrorDialogFragmentArgs(
            message = this.message,
            tag = this.tag,
            buttonText = buttonText
        ).toBundle()
    }

    private fun SfmRoute.DeclinedPayments.buildRestrictionArguments(): Bundle {
        return DeclinedPaymentsFragmentArgs(
            accounts = this.accounts.toTypedArray(),
            signDate = this.signDate,
            blockDate = this.blockDate,
            hasUnblockAccounts = this.hasUnblockAccounts
        ).toBundle()
    }

    // заново инфлейтит sfm_nav_graph со стартовым экраном routeId и устанавливает его с аргументами
    private fun NavController.navigateWithInflatedGraph(routeId: Int, args: Bundle) {
        val graph = this.navInflater.inflate(R.navigation.sfm_nav_graph)
        graph.setStartDestination(routeId)
        // Setting a new graph drops the current back stack, so destinations shown earlier can no
        // longer be reached with back.
        this.setGraph(graph, args)
    }

    companion object {
        private const val EXTRA_SFM_DATA = "EXTRA_SFM_DATA"

        /**
         * The only shown place that writes the extra the presenter reads.
         */
        fun createIntent(context: Context, sfmData: SfmData): Intent =
            Intent(context, SfmFlowActivity::class.java).putExtra(EXTRA_SFM_DATA, sfmData)
    }
}
