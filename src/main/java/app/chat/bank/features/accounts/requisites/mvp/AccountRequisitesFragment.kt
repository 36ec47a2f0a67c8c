/*
 * Shows an account's bank requisites and sends the share menu action to a presenter built for one
 * account number. Dependencies are injected in onCreate. Moxy then builds the presenter from the
 * injected factory, using the account number read from the fragment arguments. The presenter
 * drives the screen through showRequisites, shareText and showError.
 */
package app.chat.bank.features.accounts.requisites.mvp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import app.chat.bank.ChatApplication
import app.chat.bank.databinding.FragmentAccountRequisitesBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

@Suppress("NoWildcardImports")
class AccountRequisitesFragment :
    MvpAppCompatFragment(R.layout.fragment_account_requisites),
    AccountRequisitesView {

    @Inject
    lateinit var presenterFactory: AccountRequisitesPresenter.Factory

    private val presenter by moxyPresenter {
        presenterFactory.create(accountNumber)
    }

    /**
     * Read from the arguments on every access. newInstance is what sets them, and if they are
     * absent an Error is thrown.
     */
    private val accountNumber: String
        get() = arguments?.getString(ACCOUNT_NUMBER_KEY) ?: throw Error("accountNumber cannot be null")

    private val binding by viewBinding<FragmentAccountRequisitesBinding>(CreateMethod.BIND)

    companion object {
        const val ACCOUNT_NUMBER_KEY = "ACCOUNT_NUMBER_KEY"
        fun newInstance(accountNumber: String) = AccountRequisitesFragment().apply {
            arguments = bundleOf(ACCOUNT_NUMBER_KEY to accountNumber)
        }
    }

    override fun showRequisites(requisites: Requisites) {
        binding.recipient.text = requisites.recipient
        binding.inn.text = requisites.inn
        binding.kpp.text = requisites.kpp
        binding.city.text = requisites.city
        binding.account.text = requisites.account
        binding.correspondentAccount.text = requisites.correspondentAccount
        binding.bic.text = requisites.bic
        binding.bankInn.text = requisites.bankInn

        // Each optional field hides its whole label group only when it is null. An empty string
        // still shows the group.
        binding.innGroup.visibility = if (requisites.inn != null) View.VISIBLE else View.GONE
        binding.kppGroup.visibility = if (requisites.kpp != null) View.VISIBLE else View.GONE
        binding.bankInnGroup.visibility = if (requisites.bankInn != null) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because Moxy builds presenters during the
        // fragment's onCreate, and that needs presenterFactory to be set.
        ChatApplication.getInstance().appComponent.getAccountRequisitesComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            inflateMenu(R.menu.menu_requisites)

            // Every menu click is reported as handled, but only the share item calls the
            // presenter.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_share) presenter.share()
                true
            }
        }
    }

    override fun shareText(text: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // A null chooser title leaves the heading to the system default.
        startActivity(Intent.createChooser(intent, null))
    }

    override fun showError() {
        Toast.makeText(requireContext(), getString(R.string.account_requisites_error), Toast.LENGTH_LONG).show()
    }
}
