/*
 * Hosts the deposit-from-other-bank screens in a navigation host and turns each route from the
 * router into a NavController call. The account number goes from the launching intent into the
 * presenter. The presenter hands it to the interactor, then forwards every route the router emits
 * to navigate. Injection through the payment component happens in onPreCreate, and
 * onDestroyComponent clears that component again.
 */
package app.chat.bank.features.deposit_from_other_bank.flow

import android.content.Context
import android.content.Intent
import androidx.navigation.Navigation
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.DepositFromOtherBankDirections
import app.chat.bank.features.error.ErrorDialogFragmentArgs
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class DepositFromOtherBankFlowActivity : BaseActivity(
    R.layout.fragment_deposit_from_other_bank_flow
), DepositFromOtherBankFlowView {

    companion object {
        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"

        @JvmStatic
        fun createIntent(
            context: Context,
            accountNumber: String?
        ): Intent {
            return Intent(
                context,
                DepositFromOtherBankFlowActivity::class.java
            ).apply {
                putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber)
            }
        }
    }

    @Inject
    lateinit var presenterFactory: DepositFromOtherBankFlowPresenter.PresenterFactory

    /**
     * The tag combines the presenter class name with a suffix. The lambda builds the presenter
     * from the factory, using the account number read from the launching intent.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        DepositFromOtherBankFlowPresenter::class.java.name + ".presenter"
    ) {
        // A missing intent or extra, or a null accountNumber passed to createIntent, becomes an
        // empty string because the factory requires a non-null value.
        val accountNumber = intent?.getStringExtra(EXTRA_ACCOUNT_NUMBER) ?: ""
        presenterFactory.create(accountNumber)
    }

    private val presenter: DepositFromOtherBankFlowPresenter by presenterDelegate

    /**
     * Must run before the presenter delegate's lambda reads presenterFactory, or the lateinit
     * property throws. It also creates the payment component that onDestroyComponent clears.
     */
    override fun onPreCreate() {
        ChatApplication
            .getInstance()
            .appComponent
            .createPaymentComponent()
            .injectDepositFromOtherBankFlowActivity(this)
    }

    /**
     * Releases the payment component that onPreCreate created.
     */
    override fun onDestroyComponent() {
        ChatApplication.getInstance().appComponent.clearPaymentComponent()
    }

    override fun navigate(route: DepositFromOtherBankRoute) {
        // Looks up the controller of the navigation host with id main_content in this activity's
        // layout.
        val navController = Navigation.findNavController(this, R.id.main_content)

        // Main installs the graph with setGraph, which resets the stack to its start destination;
        // the router emits Main first, so this is how the graph gets set. Back pops one entry,
        // PopToDeposit pops down to depositFromOtherBank while keeping it on the stack, and Finish
        // closes the activity.
        when (route) {
            is DepositFromOtherBankRoute.Main -> navController.setGraph(R.navigation.deposit_from_other_bank_nav_graph)
            is DepositFromOtherBankRoute.DeleteConfirm -> navController.navigate(
                DepositFromOtherBankDirections.deleteConfirmAction(route.cardId)
            )
            is DepositFromOtherBankRoute.DepositStart -> navController.navigate(
                DepositFromOtherBankDirections.cardStandardAction()
            )
            is DepositFromOtherBankRoute.DepositFromOldCard -> navController.navigate(
                DepositFromOtherBankDirections.fromOldCardAction(route.accountUi, route.cardUi)
            )
            is DepositFromOtherBankRoute.Error -> {
                // Opens the error graph, passing the title, message and optional action label as
                // arguments to its start destination.
                navController.navigate(
                    R.id.error_nav_graph,
                    ErrorDialogFragmentArgs(
                        title = route.title,
                        message = route.message,
                        optionalAction = route.optionalAction
                    ).toBundle()
                )
            }
            is DepositFromOtherBankRoute.Success -> {
                // A null success message is sent as an empty string; the title passes through
                // unchanged.
                navController.navigate(
                    R.id.success_nav_graph,
                    SuccessDialogFragmentArgs(title = route.title, message = route.message.orEmpty()).toBundle()
                )
            }
            is DepositFromOtherBankRoute.Back -> navController.popBackStack()
            is DepositFromOtherBankRoute.PopToDeposit -> navController.popBackStack(R.id.depositFromOtherBank, false)
            is DepositFromOtherBankRoute.Finish -> finish()
        }
    }
}
