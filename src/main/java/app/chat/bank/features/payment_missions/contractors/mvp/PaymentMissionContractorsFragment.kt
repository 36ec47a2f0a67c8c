/*
 * Acts as a container that, once its view exists, replaces the activity's R.id.fragment_container
 * content with a ContractorsFragment built for the account number in its own arguments. The
 * presenter comes from an injected Provider, so onPreCreate must run the injection before
 * moxyPresenter first reads presenterProvider.
 */
package app.chat.bank.features.payment_missions.contractors.mvp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.ui.fragments.transfer.payment_missions.ContractorsFragment
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class PaymentMissionContractorsFragment : BaseFragment(
    R.layout.fragment_payment_mission_root
), MvpView {
    /**
     * Set by inject in onPreCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: Provider<PaymentMissionContractorsPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onPreCreate() {
        ChatApplication.getInstance()
            .getAppComponent()
            .getPaymentMissionCardComponent()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountNumber = requireArguments().getString(ARGS_ACCOUNT_NUMBER)
        // Uses the activity's fragment manager, not childFragmentManager; when activity is null,
        // nothing is committed.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(
                R.id.fragment_container,
                ContractorsFragment.newInstanceWithAccount(
                    false,
                    accountNumber
                )
            )
            ?.commit()
    }

    companion object {
        private const val ARGS_ACCOUNT_NUMBER = "PaymentMissionContractorsFragment.ARGS_ACCOUNT_NUMBER"

        /**
         * A null accountNumber is stored as a null value under the key, so getString later returns
         * null.
         */
        fun newInstance(accountNumber: String?): PaymentMissionContractorsFragment {
            return PaymentMissionContractorsFragment().apply {
                arguments = bundleOf(ARGS_ACCOUNT_NUMBER to accountNumber)
            }
        }
    }
}
