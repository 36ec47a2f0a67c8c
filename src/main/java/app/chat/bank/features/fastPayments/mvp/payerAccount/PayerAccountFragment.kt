/*
 * Lists payer accounts for a fast payment and passes the chosen account to the presenter, which
 * stores it on the flow. The presenter is injected before super.onCreate. The system back button
 * and the toolbar arrow both call presenter.goBack, so the flow decides where back leads. Accounts
 * arrive through showAccounts.
 */
package app.chat.bank.features.fastPayments.mvp.payerAccount

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.bank.ChatApplication
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.ui.includes.accounts.AccountSelectorAdapter
import app.chat.bank.ui.includes.accounts.AccountUiModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_fast_payments_payer_account.*
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class PayerAccountFragment : MvpAppCompatFragment(R.layout.fragment_fast_payments_payer_account),
    app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountView {
    @Inject
    lateinit var presenterProvider: Provider<app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountPresenter>
    private val presenter: app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun showAccounts(accounts: List<AccountUiModel>) {
        // Each call swaps in a new adapter, and a tap on an item goes straight to
        // presenter.onAccountSelected.
        recyclerView.adapter = AccountSelectorAdapter(accounts, AccountSelectorAdapter.Orientation.VERTICAL, presenter::onAccountSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatApplication.getInstance().appComponent.getBillComponent().injectPayerAccount(this)
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                presenter.goBack()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        toolbar.setupWithNavController(navController, getDefaultAppBarConfiguration())
        toolbar.setTitle(R.string.fast_payments_account_from_title)
        toolbar.setNavigationIcon(R.drawable.back_button_blue)
        // This replaces the navigate-up listener that setupWithNavController installed, so the
        // arrow goes through the flow instead of the NavController.
        toolbar.setNavigationOnClickListener {
            presenter.goBack()
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
