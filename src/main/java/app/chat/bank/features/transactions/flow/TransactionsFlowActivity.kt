/*
 * Hosts the transactions flow. It builds its DI component, creates TransactionsFlowPresenter with
 * the account number from the launching Intent, and turns each TransactionsRoute the presenter
 * delivers into a Navigation action or a new activity. The account number travels from the Intent
 * extra to the presenter and then to TransactionsFlowRouter, where the interactor reads it. Start
 * the activity through createIntent, because the presenter factory throws when the extra is
 * missing.
 */
package app.chat.bank.features.transactions.flow

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity
import app.chat.bank.features.transactions.mvp.transaction_info.TransactionInfoFragmentDirections
import app.chat.bank.features.transactions.mvp.transactions_list.TransactionInfoDirections
import app.chat.bank.transactions.di.TransactionsComponent
import app.chat.bank.transactions.di.TransactionsComponentImpl
import core.common.di.MvpDelegateOwner
import core.common.di.lazyComponent
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class TransactionsFlowActivity : BaseActivity(R.layout.activity_transactions_flow), TransactionsView,
        MvpDelegateOwner<TransactionsComponent> {

    /**
     * Built lazily on first access from the application's app component; the presenter factory
     * below is taken from it.
     */
    override val component: TransactionsComponent by lazyComponent {
        TransactionsComponentImpl.builder()
                .appComponent(ChatApplication.getInstance().appComponent.getAppComponent())
                .build()
    }

    private val presenterDelegate = MoxyKtxDelegate(
            mvpDelegate,
            TransactionsFlowPresenter::class.java.name + ".presenter"
    ) {
        // Runs when the presenter is created, so the extra is read then; a missing extra throws
        // IllegalStateException.
        val accountNumber = intent.extras?.getString(ACCOUNT_NUMBER_KEY)
                ?: throw IllegalStateException("accountNumber cannot be null")

        component.getTransactionsFlowPresenterFactory().create(accountNumber)
    }

    private val presenter: TransactionsFlowPresenter by presenterDelegate

    override fun navigate(screen: TransactionsRoute) {
        // Looks up the NavController hosted in R.id.main_content on every call, so the nav host
        // must exist in the layout before any route arrives.
        val navController: NavController = Navigation.findNavController(this, R.id.main_content)
        when (screen) {
            TransactionsRoute.TransactionsList -> {
                // Setting the graph here, not in the layout, is what opens the list screen;
                // because the router's subject starts with TransactionsList, this happens on the
                // first subscription.
                val graph = navController.navInflater.inflate(R.navigation.transactions_nav_graph)
                navController.graph = graph
            }
            is TransactionsRoute.ChooseTypeTransactionRoute -> {
                // Passes isTransaction under a literal key; whatever reads it must use the same
                // string.
                navController.navigate(
                        R.id.chooseForDownloadDialog,
                        bundleOf("TransactionsFlowActivity.TRANSACTION_KEY" to screen.isTransaction)
                )
            }
            is TransactionsRoute.TransactionInfoRoute -> {
                navController.navigate(
                        TransactionInfoDirections.forTransaction(screen.transactionInfo)
                )
            }
            is TransactionsRoute.EditCommentRoute -> {
                navController.navigate(
                        TransactionInfoFragmentDirections.actionEditComment(
                                screen.account,
                                screen.transactionId,
                                screen.date,
                                screen.comment
                        )
                )
            }
            is TransactionsRoute.PaymentRoute -> {
                // Payments leave this navigation graph and open in PaymentActivity, with the
                // account, type and prefill data passed in its Intent.
                startActivity(
                        PaymentActivity.createIntent(
                                this,
                                screen.accountNumber,
                                screen.paymentType,
                                screen.prefillData
                        )
                )
            }
        }
    }

    companion object {

        /**
         * Extra key shared by createIntent and the presenter factory.
         */
        private const val ACCOUNT_NUMBER_KEY = "ACCOUNT_NUMBER_KEY"

        @JvmStatic
        fun createIntent(context: Context, accountNumber: String): Intent {
            return Intent(
                    context,
                    TransactionsFlowActivity::class.java
            ).putExtra(ACCOUNT_NUMBER_KEY, accountNumber)
        }
    }
}
