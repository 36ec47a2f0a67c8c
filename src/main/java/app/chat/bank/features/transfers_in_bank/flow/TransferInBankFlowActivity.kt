/*
 * Hosts the in-bank transfer flow in one navigation host and turns each route from the presenter
 * into a navigation action. The presenter is built lazily from the recipient account extra. The
 * payer account extra is read only when the transfer graph is set. onPreCreate creates the
 * transfers component and injects presenterProvider, and this must happen before the presenter
 * delegate is first read; onDestroyComponent clears that component. Closing the attention dialog
 * comes back as a fragment result and ends the activity through the presenter.
 */
package app.chat.bank.features.transfers_in_bank.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.error.ErrorDialogFragmentArgs
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import app.chat.bank.features.transfers_in_bank.mvp.transfer.TransferInBankFragmentDirections
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

private const val EXTRA_RECIPIENT_ACCOUNT_NUMBER = "TransferInBankFlowActivity.EXTRA_RECIPIENT_ACCOUNT_NUMBER"
private const val EXTRA_PAYER_ACCOUNT_NUMBER = "TransferInBankFlowActivity.EXTRA_PAYER_ACCOUNT_NUMBER"

class TransferInBankFlowActivity : BaseActivity(R.layout.fragment_transfer_in_bank_flow), TransferInBankFlowView {

    companion object {

        @JvmStatic
        fun createIntent(context: Context, recipientAccountNumber: String?, payerAccountNumber: String? = null): Intent {
            return Intent(context, TransferInBankFlowActivity::class.java).apply {
                putExtra(EXTRA_RECIPIENT_ACCOUNT_NUMBER, recipientAccountNumber)
                putExtra(EXTRA_PAYER_ACCOUNT_NUMBER, payerAccountNumber)
            }
        }
    }

    @Inject
    lateinit var presenterProvider: TransferInBankFlowPresenter.PresenterFactory

    /**
     * Moxy keeps the presenter across configuration changes, so the factory is not called again on
     * rotation; it reads only the recipient account from the launching intent.
     */
    private val presenter by moxyPresenter {
        presenterProvider.create(
            intent.getStringExtra(EXTRA_RECIPIENT_ACCOUNT_NUMBER)
        )
    }

    override fun onDestroyComponent() {
        ChatApplication.getInstance().appComponent.clearTransfersComponent()
    }

    override fun navigate(screen: TransferInBankRoute) {
        // main_content is the navigation host in the layout, and every branch below acts on its
        // controller.
        val navController = findNavController(R.id.main_content)

        when (screen) {
            TransferInBankRoute.Back -> {
                // Pops back to the transferInBank destination and keeps it on the stack, so that
                // screen is shown again.
                navController.popBackStack(R.id.transferInBank, false)
            }
            TransferInBankRoute.Finish -> {
                finish()
            }
            TransferInBankRoute.Transfer -> {
                // Replaces the whole graph, so the flow restarts at the graph's start destination,
                // which receives both account numbers as arguments.
                navController.setGraph(
                    R.navigation.transfer_in_bank_nav_graph,
                    bundleOf(
                        "recipientAccountNumber" to intent.getStringExtra(EXTRA_RECIPIENT_ACCOUNT_NUMBER),
                        "payerAccountNumber" to intent.getStringExtra(EXTRA_PAYER_ACCOUNT_NUMBER)
                    )
                )
            }
            TransferInBankRoute.TransferDetails -> {
                navController.navigate(TransferInBankFragmentDirections.actionShowInfo())
            }
            is TransferInBankRoute.SelectAccount -> {
                // Passes the route's title and accounts as arguments, with the list turned into an
                // array for the bundle.
                navController.navigate(
                    R.id.selectAccount,
                    bundleOf(
                        "title" to screen.title,
                        "accountList" to screen.accounts.toTypedArray()
                    )
                )
            }
            is TransferInBankRoute.DigitalSign -> {
                navController.navigate(
                    R.id.digital_sign_graph,
                    DigitalSignDialogFragmentArgs(screen.actionConfirm).toBundle()
                )
            }
            is TransferInBankRoute.Success -> {
                navController.navigate(
                    R.id.success_nav_graph,
                    SuccessDialogFragmentArgs(
                        message = screen.message,
                        isShowAppEvaluation = screen.isShowAppEvaluation
                    ).toBundle()
                )
            }
            is TransferInBankRoute.Error -> {
                navController.navigate(
                    R.id.error_nav_graph,
                    ErrorDialogFragmentArgs(
                        tag = screen.tag,
                        message = screen.message,
                        optionalAction = screen.optionalAction
                    ).toBundle()
                )
            }
            is TransferInBankRoute.Attention -> {
                // The transfer graph is started from the attention screen
                val graph = navController.navInflater.inflate(R.navigation.transfer_in_bank_nav_graph)
                    .apply { startDestination = R.id.attention_nav_graph }
                // With attention_nav_graph as the start destination, the attention dialog becomes
                // the root of the flow; only the title and message are forwarded, not the route's
                // auto-close flag.
                navController.setGraph(graph, AttentionDialogFragmentArgs(
                    title = screen.title,
                    message = screen.message
                ).toBundle())
            }
        }
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.createTransfersComponent().injectFlowActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens on the nav host's child fragment manager, where its dialogs live, and ties the
        // listener to the host fragment's lifecycle; if no host fragment is found, no listener is
        // set.
        supportFragmentManager.findFragmentById(R.id.main_content)?.apply {
            childFragmentManager
                ?.setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK", this) { _, bundle ->
                    if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                        // Finishing goes through the presenter and router instead of calling
                        // finish() here, so it arrives as a Finish route.
                        presenter.finish()
                    }
                }
        }
    }
}
