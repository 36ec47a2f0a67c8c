package app.chat.bank.features.payment_missions.sign.mvp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.ui.fragments.transfer.payment_missions.WaitingSigningFragment
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider
import ru.diftechsvc.R

class PaymentMissionSigningFragment : BaseFragment(R.layout.fragment_payment_mission_root),
    PaymentMissionSigningView {

    @Inject
    lateinit var presenterProvider: Provider<PaymentMissionSigningPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Injection runs before creation so presenterProvider is set when moxyPresenter first asks for
     * it.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getPaymentMissionSignComponent().attachSigningFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The account may be null and is forwarded unchanged to WaitingSigningFragment.
        val account = requireArguments().getString(ARGS_ACCOUNT_NUMBER)
        // Uses the activity's fragment manager, not the child manager, and commits nothing when
        // the fragment has no activity.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.fragment_container, WaitingSigningFragment.newInstanceWithAccount(false, account)
        )?.commit()
    }

    companion object {

        private const val ARGS_ACCOUNT_NUMBER = "PaymentMissionSigningFragment.ARGS_ACCOUNT_NUMBER"

        /**
         * Stores the account, possibly null, under ARGS_ACCOUNT_NUMBER.
         */
        fun newInstance(account: String?) = PaymentMissionSigningFragment().apply {
            arguments = bundleOf(
                ARGS_ACCOUNT_NUMBER to account
            )
        }
    }
}
