/*
 * Hosts the payment-delivered screen. It keeps an optional account number in its arguments and
 * gets a Moxy presenter from an injected provider. Once its view exists, it swaps a
 * WasSendToBankFragment into R.id.fragment_container.
 */
package app.chat.bank.features.payment_missions.delivered.mvp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.ui.fragments.transfer.payment_missions.WasSendToBankFragment
import javax.inject.Inject
import moxy.MvpView
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R
import javax.inject.Provider

class PaymentMissionDeliveredFragment : BaseFragment(R.layout.fragment_payment_mission_root), MvpView {
    companion object {
        private const val ARGS_ACCOUNT_NUMBER =
            "PaymentMissionDeliveredFragment.ARGS_ACCOUNT_NUMBER"

        fun newInstance(accountNumber: String?): PaymentMissionDeliveredFragment {
            return PaymentMissionDeliveredFragment().apply {
                arguments = bundleOf(
                    ARGS_ACCOUNT_NUMBER to accountNumber
                )
            }
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<PaymentMissionDeliveredPresenter>
    private val presenter: PaymentMissionDeliveredPresenter by MoxyKtxDelegate(
        mvpDelegate,
        PaymentMissionDeliveredPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    /**
     * Injection must happen before the presenter delegate first calls presenterProvider.get(),
     * otherwise the lateinit field is still unset and access throws.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getPaymentMissionDeliveryComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountNumber = requireArguments().getString(ARGS_ACCOUNT_NUMBER)
        // The transaction goes through the activity's fragment manager, not childFragmentManager.
        // It passes false as the first argument and the account number, which may be null.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.fragment_container,
            WasSendToBankFragment.newInstanceWithAccount(false, accountNumber)
        )?.commit()
    }
}
