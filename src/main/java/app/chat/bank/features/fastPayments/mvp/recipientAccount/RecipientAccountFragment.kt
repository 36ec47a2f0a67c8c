/*
 * Displays the payer's recipient accounts as a vertical list and reports the tapped one to its
 * presenter. Dependencies are injected in onCreate, and the Moxy presenter is then created from
 * the injected provider. The presenter later calls showAccounts, which builds a fresh adapter
 * whose click callback is presenter::onAccountSelected.
 */
package app.chat.bank.features.fastPayments.mvp.recipientAccount

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.bank.ChatApplication
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.ui.includes.accounts.AccountSelectorAdapter
import app.chat.bank.ui.includes.accounts.AccountUiModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_fast_payments_recipient_account.*
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class RecipientAccountFragment :
    MvpAppCompatFragment(R.layout.fragment_fast_payments_recipient_account),
    RecipientAccountView {

    @Inject
    lateinit var presenterProvider: Provider<RecipientAccountPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Injection runs before super.onCreate because the presenter delegate reads presenterProvider
     * when Moxy creates the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ChatApplication.getInstance().appComponent.getBillComponent()
            .injectRecipientAccount(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupWithNavController(
            navController = findNavController(),
            configuration = getDefaultAppBarConfiguration()
        )

        // The title and icon are set after setupWithNavController so they replace the ones it
        // applies from the destination.
        toolbar.setTitle(R.string.fast_payments_account_to_title)
        toolbar.setNavigationIcon(R.drawable.back_button_blue)
        toolbar.inflateMenu(R.menu.menu_fast_payments)
        // Any menu item closes the whole payment screen
        toolbar.setOnMenuItemClickListener {
            requireActivity().finish()
            true
        }

        // Only the layout manager is set here; the adapter arrives with showAccounts.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun showAccounts(accounts: List<AccountUiModel>) {
        // Each call builds a new adapter that replaces the previous one.
        val adapter = AccountSelectorAdapter(
            accounts, AccountSelectorAdapter.Orientation.VERTICAL, presenter::onAccountSelected
        )
        recyclerView.adapter = adapter
    }
}
