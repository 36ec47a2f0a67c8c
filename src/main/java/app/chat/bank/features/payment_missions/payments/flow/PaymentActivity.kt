/*
 * Hosts one of four payment flows chosen by the PaymentType extra. The component block builds the
 * dependency component for that type, and onCreate loads the matching navigation graph with all
 * intent extras as its start arguments. Launch it through createIntent or createFastPaymentIntent,
 * because both places read the type with a non-null assertion and a cast. A close click on the
 * success dialog triggers back navigation, which differs for fast payment launches.
 */
package app.chat.bank.features.payment_missions.payments.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.domain.global.model.NotTaxed
import app.chat.bank.features.main.MainActivity
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.media.AccountUtils
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.payment_missions.di.PaymentMissionsComponent
import app.chat.bank.payment.missions.injection.DaggerPaymentMissionsComponent
import app.chat.bank.payments.di.component.PaymentComponentImpl
import app.chat.bank.payments.di2.PaymentComponentImpl as PaymentComponentImplDi2
import core.common.di.MvpDelegateOwner
import core.common.di.lazyComponent
import ru.diftechsvc.R

class PaymentActivity : BaseActivity(R.layout.activity_simple_payment), MvpDelegateOwner<PaymentComponent> {

    override val component by lazyComponent {
        // Throws if the activity starts without extras or without the type. The when covers every
        // PaymentType, so adding a type needs a branch here and one in onCreate.
        when (intent.extras!!.getSerializable(PAYMENT_TYPE_EXTRA) as PaymentType) {
            PaymentType.SIMPLE -> PaymentMissionsComponent.builder()
                .setAppComponent(ChatApplication.getInstance().appComponent.getAppComponent())
                .build()
            PaymentType.JKH -> PaymentComponentImpl.builder()
                .appDependency(ChatApplication.getInstance().appComponent.getAppComponent())
                .build()
            PaymentType.TAX_SELF -> PaymentComponentImplDi2.paymentComponentBuilder()
                .componentDependency(ChatApplication.getInstance().appComponent.getAppComponent())
                .build()
            PaymentType.TAX_OTHER -> DaggerPaymentMissionsComponent.builder()
                .setComponent(ChatApplication.getInstance().appComponent.getAppComponent())
                .build()
        }
    }

    companion object {
        const val ACCOUNT_NUMBER_EXTRA = "accountNumber"
        /**
         * Because setGraph receives intent.extras, these keys also become the start destination's
         * argument names.
         */
        private const val PAYMENT_TYPE_EXTRA = "paymentType"
        private const val PREFILL_DATA_EXTRA = "prefillData"
        private const val FAST_PAYMENTS_EXTRA = "fromFastPayments"

        /**
         * When data is null, the prefill key is still written, holding null.
         */
        fun createIntent(
            context: Context,
            accountNumber: String,
            paymentType: PaymentType,
            data: PrefillPaymentData? = null,
        ) = Intent(context, PaymentActivity::class.java)
            .putExtra(ACCOUNT_NUMBER_EXTRA, accountNumber)
            .putExtra(PAYMENT_TYPE_EXTRA, paymentType)
            .putExtra(PREFILL_DATA_EXTRA, data)

        /**
         * Always starts the SIMPLE flow and prefills the payee fields from the recipient account,
         * with VAT set to NotTaxed. The extra flag changes what closing the success dialog does.
         */
        fun createFastPaymentIntent(
            context: Context,
            payerAccountNumber: String,
            recipientAccount: Account,
        ) = Intent(context, PaymentActivity::class.java)
            .putExtra(ACCOUNT_NUMBER_EXTRA, payerAccountNumber)
            .putExtra(PAYMENT_TYPE_EXTRA, PaymentType.SIMPLE)
            .putExtra(
                PREFILL_DATA_EXTRA,
                PrefillPaymentData(
                    recipientInn = recipientAccount.inn,
                    recipientName = recipientAccount.displayName,
                    recipientAccount = recipientAccount.account,
                    recipientKpp = recipientAccount.kpp,
                    bic = recipientAccount.bank?.bic,
                    paymentPurpose = when {
                        // Checks run in order and the first match wins, so an account that passes
                        // both the legacy product check and the card check gets the credit
                        // purpose. If none match, the purpose stays null.
                        AccountUtils.isProductAccountLegacy(recipientAccount) -> context.getString(R.string.simple_payment_prefilled_credit_purpose)
                        AccountUtils.isCard(recipientAccount) -> context.getString(R.string.simple_payment_prefilled_card_purpose)
                        AccountUtils.isCheckingType(recipientAccount) -> context.getString(R.string.simple_payment_prefilled_account_purpose)
                        else -> null
                    },
                    nds = NotTaxed(),
                ),
            )
            .putExtra(FAST_PAYMENTS_EXTRA, true)
    }

    // Opened from fast payments: go back to the communication tab instead of just closing.
    private fun navigateBack() {
        // Only the key's presence matters, not its true value. Missing extras count as not coming
        // from fast payments.
        val fromFastPayments = intent.extras?.containsKey(FAST_PAYMENTS_EXTRA) ?: false
        if (fromFastPayments) {
            // This branch opens the main screen on the communication tab and does not call finish.
            startActivity(
                MainActivity.createIntent(this, R.id.communicationNavNavigation),
            )
        } else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read once here to pick the graph, with the same assertion and cast as in component.
        val paymentType = intent.extras!!.getSerializable(PAYMENT_TYPE_EXTRA) as PaymentType
        super.onCreate(savedInstanceState)
        val navController = findNavController(R.id.main_content)
        navController.setGraph(
            when (paymentType) {
                PaymentType.SIMPLE -> R.navigation.simple_payment_nav_graph
                PaymentType.JKH -> R.navigation.jkh_payment_nav_graph
                PaymentType.TAX_SELF -> R.navigation.tax_self_payment_nav_graph
                PaymentType.TAX_OTHER -> R.navigation.tax_other_payment_nav_graph
            },
            intent.extras,
        )
        // The listener sits on the nav host's child fragment manager and is tied to the nav host's
        // lifecycle. Its request key is a literal that must match the sender's exactly. If no
        // fragment is found, nothing is registered.
        val fragment = supportFragmentManager.findFragmentById(R.id.main_content)
        fragment?.childFragmentManager?.setFragmentResultListener("SuccessDialogFragment.REQUEST_KEY_CLICK", fragment) { _, result ->
            if (result.containsKey("ARG_CLOSE_CLICKED"))
                navigateBack()
        }
    }

}
