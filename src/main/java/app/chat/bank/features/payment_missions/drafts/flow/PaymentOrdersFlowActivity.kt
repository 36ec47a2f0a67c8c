/*
 * Hosts the payment orders list flow. It reads the order type from its launch intent, ensures a DI
 * component for that type and then installs the list navigation graph with the intent extras as
 * start arguments. createIntent is the expected entry point, since onCreate needs the order type
 * extra. onDestroy clears the shared payment mission component when isNeedRemoveComponent allows
 * it.
 */
package app.chat.bank.features.payment_missions.drafts.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import app.chat.bank.ChatApplication
import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType
import app.chat.bank.tools.extensions.isNeedRemoveComponent
import ru.diftechsvc.R

class PaymentOrdersFlowActivity : AppCompatActivity(R.layout.activity_payment_orders) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the activity was started without extras or without ORDER_TYPE, because both
        // the !! and the cast to non-null OrderType fail on null.
        val orderType = intent.extras!!.getSerializable(ORDER_TYPE) as OrderType

        // DI-компонент под выбранный тип списка создаётся до super.onCreate
        when (orderType) {
            OrderType.DRAFT -> ChatApplication.getInstance().appComponent.ensureMissionApprovalComponent()

            OrderType.WAIT_FOR_SIGN -> ChatApplication.getInstance().appComponent.ensureMissionArchiveComponent()

            OrderType.SEND_TO_BANK -> ChatApplication.getInstance().appComponent.ensureMissionDraftComponent()

            OrderType.CONTRAGENTS -> ChatApplication.getInstance().appComponent.ensureMissionSubmitComponent()

            else -> {
            }
        }

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, which inflates the layout passed to the constructor, so the
        // main_content host exists by the time it is looked up here.
        findNavController(R.id.main_content)
            .setGraph(R.navigation.payment_orders_list_nav_graph, intent.extras)
    }

    override fun onDestroy() {
        if (isNeedRemoveComponent()) {
            ChatApplication.getInstance().appComponent.clearPaymentMissionComponent()
        }

        super.onDestroy()
    }

    companion object {
        private const val ORDER_TYPE = "PaymentOrdersFlowActivity.ORDER_TYPE"

        fun createIntent(
            orderType: OrderType,
            accountNumber: String,
            accountName: String,
            accountAmount: Double,
            context: Context
        ): Intent {
            return Intent(context, PaymentOrdersFlowActivity::class.java).apply {
                putExtra(ORDER_TYPE, orderType)
                putExtra("accountNumber", accountNumber)
                putExtra("accountName", accountName)
                // The amount travels as text, so 1500.5 becomes "1500.5" and readers must parse it
                // back.
                putExtra("accountAmount", accountAmount.toString())
            }
        }
    }
}
