/*
 * Hosts the fast-payments navigation graph in R.id.main_content and turns each ConfirmState sent
 * by the presenter into a NavController action, a jump to PaymentActivity, or finish(). The bill
 * component is created in onPreCreate to inject the presenter provider and cleared in
 * onDestroyComponent. onCreate also listens for the success dialog's result and asks the presenter
 * to close, which the flow turns into Cancelled and so finish().
 */
package app.chat.bank.features.fastPayments.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmNavigation
import app.chat.bank.features.fastPayments.mvp.loading.LoadingFragmentDirections
import app.chat.bank.features.fastPayments.mvp.recipientAccount.RecipientAccountRoutes
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class FastPaymentsActivity : BaseActivity(R.layout.activity_fast_payments), FastPaymentsView {

    /**
     * Reads presenterProvider, so the injection in onPreCreate must already have run when moxy
     * first resolves this delegate.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<FastPaymentsPresenter>

    override fun onPreCreate() {
        // Creates the bill component; clearBillComponent in onDestroyComponent releases it, so the
        // two calls must stay paired.
        ChatApplication.getInstance().appComponent.createBillComponent().injectActivity(this)
    }

    override fun onDestroyComponent() {
        ChatApplication.getInstance().appComponent.clearBillComponent()
    }

    override fun navigate(screen: ConfirmState) {
        // Looked up on every call from the nav host in main_content, so it needs the activity
        // layout to be inflated.
        val navController = Navigation.findNavController(this, R.id.main_content)
        when (screen) {
            // Loading is the subject's default value, so the first state delivered sets the graph
            // and shows its start destination.
            ConfirmState.Loading -> navController.setGraph(R.navigation.fast_payments_nav_graph)
            ConfirmState.Repeat -> navController.navigate(LoadingFragmentDirections.getUnavailableErrorDirections())
            ConfirmState.Interrupted -> navController.navigate(R.id.payerAccount)
            ConfirmState.Back -> navController.navigate(R.id.recipientAccount)
            ConfirmState.Close -> navController.navigate(RecipientAccountRoutes.createRoute())
            is ConfirmState.NotSuitableAccountNext -> {
                // Hands the payment to PaymentActivity with the payer's inner account and the
                // recipient, then finishes so Back does not return to this flow.
                val payerAccount = screen.payerAccount.account
                val intent = PaymentActivity.createFastPaymentIntent(this, payerAccount, screen.recipientAccount)
                startActivity(intent)
                finish()
            }
            is ConfirmState.Confirm -> {
                // Set when the user went back from confirm to change an account; popping up to
                // confirm inclusively drops the old confirm entry and the account screens above
                // it, so only one confirm stays on the stack.
                if (screen.popUpAccountFragments) {
                    navController.navigate(
                        R.id.confirm,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.confirm, true).build()
                    )
                } else {
                    navController.navigate(R.id.confirm)
                }
            }
            is ConfirmState.DigitalSign -> showDigitalSign(navController, screen)
            is ConfirmState.Attention -> showAttention(navController, screen)
            is ConfirmState.Success -> showSuccess(navController, screen)
            ConfirmState.Closed -> navController.navigate(ConfirmNavigation.createErrorAction())
            // Retry only pops one entry and returns to the previous screen.
            ConfirmState.Retry -> navController.popBackStack()
            ConfirmState.Cancelled -> finish()
        }
    }

    private fun showDigitalSign(controller: NavController, digitalSign: ConfirmState.DigitalSign) {
        val action = DigitalSignDialogFragmentArgs(digitalSign.actionConfirm).toBundle()
        controller.navigate(R.id.digital_sign_graph, action)
    }

    private fun showAttention(controller: NavController, attention: ConfirmState.Attention) {
        controller.navigate(
            R.id.attention_nav_graph,
            AttentionDialogFragmentArgs(
                message = attention.message,
                isAutoClose = attention.isAutoClose
            ).toBundle()
        )
    }

    private fun showSuccess(controller: NavController, success: ConfirmState.Success) {
        val action =
            SuccessDialogFragmentArgs(
                message = success.message,
                isShowAppEvaluation = success.isShowAppEvaluation
            ).toBundle()
        controller.navigate(
            R.id.success_nav_graph,
            action
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHost = supportFragmentManager.findFragmentById(R.id.main_content)
        // The keys must equal those that SuccessDialogFragment sends. The listener is on the nav
        // host's child manager because the graph's dialogs live there, and navHost is the
        // lifecycle owner. If no fragment is found, nothing listens.
        navHost?.childFragmentManager?.setFragmentResultListener("SuccessDialogFragment.REQUEST_KEY_CLICK", navHost) { _, result ->
            if (result.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.close()
            }
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, FastPaymentsActivity::class.java)
    }

}
