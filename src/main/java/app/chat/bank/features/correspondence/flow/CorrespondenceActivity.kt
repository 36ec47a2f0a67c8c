/*
 * Activity that hosts the correspondence navigation graph. It builds its presenter from the
 * StartScreen carried in its intent, and the presenter feeds it flow states that showScreen turns
 * into navigation. Before creation it creates and then injects a transaction-scoped component.
 * Starting states replace the graph's start destination rather than pushing a screen, while the
 * other states navigate, pop or finish.
 */
package app.chat.bank.features.correspondence.flow

import app.chat.bank.features.correspondence.flow.CorrespondenceFlowState as Route
import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.correspondence.mvp.correspondenceList.CorrespondenceListNavigation
import app.chat.bank.features.correspondence.mvp.createCorrespondence.CreateCorrespondenceDirections
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.error.ErrorDialogFragmentArgs
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class CorrespondenceActivity : BaseActivity(
    R.layout.activity_correspondence
), CorrespondenceView {

    /**
     * The presenter lambda reads this field, so injection has to happen before the presenter is
     * first created, or the lateinit access throws.
     */
    @Inject
    lateinit var presenterFactory: CorrespondencePresenter.Factory
    private val presenter by moxyPresenter {
        // Relies on the intent having been built by createIntent; without the extra, the value is
        // null and the cast to non-null StartScreen throws.
        presenterFactory.create(intent.getSerializableExtra(START_SCREEN_KEY) as StartScreen)
    }

    companion object IntentFactory {
        private const val START_SCREEN_KEY = "START_SCREEN_KEY"

        /**
         * StartScreen is an enum and therefore Serializable, which lets it travel as an extra and
         * come back through getSerializableExtra.
         */
        fun createIntent(context: Context, startScreen: StartScreen = StartScreen.LIST): Intent {
            return Intent(context, CorrespondenceActivity::class.java)
                .putExtra(START_SCREEN_KEY, startScreen)
        }
    }

    override fun onPreCreate() {
        // The component must exist first, because injectDependencies fetches it from the app
        // component.
        initComponent()
        injectDependencies()
    }

    private fun initComponent() {
        ChatApplication.getInstance().appComponent.createTransactionComponent()
    }

    private fun injectDependencies() {
        ChatApplication.getInstance().appComponent.getTransactionComponent().injectActivity(this)
    }

    /**
     * The component keeps the flow (account, department, text, attachments); a closed correspondence
     * lets it go, so the next letter starts afresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) ChatApplication.getInstance().appComponent.clearTransactionComponent()
    }

    override fun showScreen(screen: Route) {
        val controller = findNavController(R.id.main_content)
        when (screen) {
            // Idle, and a CreateCorrespondence marked as start destination, rebuild the graph with
            // a new start rather than navigating. This leaves no screen beneath, so a later
            // Cancelled finishes the activity.
            Route.Idle -> controller.navigateToGraph(R.id.correspondenceList)
            Route.Loading -> controller.navigate(CorrespondenceListNavigation.correspondenceHelpAction())
            is Route.CreateCorrespondence -> if (screen.isStartDestination) {
                controller.navigateToGraph(R.id.correspondenceCreate)
            } else {
                controller.navigate(CorrespondenceListNavigation.createAction())
            }
            Route.Closed -> controller.navigate(CreateCorrespondenceDirections.toSelectDepartmentAction())
            // This removes only the current destination, which is what follows a department
            // change or a back step; on the first screen there is nothing below, so the flow ends.
            Route.Cancelled -> if (!controller.popBackStack()) finish()
            is Route.SelectAccount -> controller.navigate(
                    CreateCorrespondenceDirections.toSelectAccountAction(screen.accounts.toTypedArray())
            )
            Route.Submitted -> controller.navigate(CreateCorrespondenceDirections.toSuccessAction())
            is Route.Success -> controller.navigate(R.id.success_nav_graph,
                    SuccessDialogFragmentArgs(message = screen.message,
                            isShowAppEvaluation = screen.isShowAppEvaluation).toBundle())
            Route.Empty -> controller.navigate(CreateCorrespondenceDirections.toErrorAction())
            is Route.Error -> controller.navigate(R.id.error_nav_graph,
                    ErrorDialogFragmentArgs(message = screen.message, tag = screen.tag).toBundle())
            is Route.Attention -> controller.navigate(R.id.attention_nav_graph,
                    AttentionDialogFragmentArgs(message = screen.message).toBundle())
            is Route.DigitalSign -> controller.navigate(R.id.digital_sign_graph,
                    DigitalSignDialogFragmentArgs(screen.actionConfirm).toBundle())
            Route.Dismissed -> controller.navigate(R.id.chooseAttachmentsDialog)
            // Pops back to the list and keeps it, since inclusive is false. If the list is not on
            // the back stack, nothing is popped.
            Route.Cleared -> controller.popBackStack(R.id.correspondenceList, false)
            Route.Completed -> finish()
        }
    }

    /**
     * Inflates a fresh copy of the correspondence graph with the given start destination.
     * Assigning graph resets the back stack, so that destination becomes the only entry.
     */
    private fun NavController.navigateToGraph(graphId: Int) {
        val navGraph = navInflater.inflate(R.navigation.correspondence_nav_graph)
            .apply { setStartDestination(graphId) }
        graph = navGraph
    }
}
