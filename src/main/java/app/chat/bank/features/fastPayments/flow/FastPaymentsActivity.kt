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
import app.chat.bank.features.digital_sign.mvp.DigitalSignArgs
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

    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<FastPaymentsPresenter>

    override fun setupComponent() {
        ChatApplication.getInstance().appComponent.createComponent()
    }

    override fun injectMembers() {
        ChatApplication.getInstance().appComponent.activityComponent.inject(this)
    }

    override fun navigate(screen: Route) {
        val navController = Navigation.findNavController(this, R.id.main_content)
        when (screen) {
            // The subject's initial value is Loading, so setting the graph (and its start
            // destination) is the first thing that happens.
            Route.Loading -> navController.setGraph(R.navigation.fast_payments_nav_graph)
            Route.Repeat -> navController.navigate(LoadingFragmentDirections.createRoute())
            Route.Interrupted -> navController.navigate(R.id.payerAccount)
            Route.Back -> navController.navigate(R.id.recipientAccount)
            Route.Close -> navController.navigate(RecipientAccountRoutes.createRoute())
            is Route.NotSuitableAccountNext -> {
                // The payer is passed as an account number only, while the recipient is passed
                // whole.
                val payerAccount = screen.payerAccount.accountNumber
                val intent = PaymentActivity.createFastPaymentIntent(this, payerAccount, screen.recipientAccount)
                startActivity(intent)
                // Finishing ends this flow, so Back from the payment screen does not return here.
                finish()
            }
            is Route.Confirm -> {
                // Popping up to confirm inclusively removes the current confirm entry and the
                // account screens above it, so only one confirm remains on the back stack.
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
            is Route.DigitalSign -> showDigitalSign(navController, screen)
            is Route.Attention -> showAttention(navController, screen)
            is Route.Success -> showSuccess(navController, screen)
            Route.Processing -> navController.navigate(ConfirmNavigation.createRoute())
            // Retry pops exactly one destination.
            Route.Retry -> navController.popBackStack()
            Route.Cancelled -> finish()
        }
    }

    private fun showDigitalSign(controller: NavController, digitalSign: Route.DigitalSign) {
        val action = DigitalSignArgs(digitalSign.actionConfirm).toBundle()
        controller.navigate(R.id.digital_sign_graph, action)
    }

    private fun showAttention(controller: NavController, attention: Route.Attention) {
        controller.navigate(
            R.id.attention_nav_graph,
            AttentionDialogFragmentArgs(
                message = attention.message,
                autoClose = attention.autoClose
            ).toBundle()
        )
    }

    private fun showSuccess(controller: NavController, success: Route.Success) {
        val action =
            SuccessDialogFragmentArgs(
                message = success.message,
                showAppEvaluation = success.showAppEvaluation
            ).toBundle()
        controller.navigate(
            R.id.success_nav_graph,
            action
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no fragment sits at main_content, navHost is null and a close click from the success
        // dialog is never handled.
        val navHost = supportFragmentManager.findFragmentById(R.id.main_content)
        // The request key and argument name are literals and must equal those the success dialog
        // sends. Dialogs opened through navController belong to the nav host's child manager, so
        // the listener is registered there and tied to the nav host's lifecycle.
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
