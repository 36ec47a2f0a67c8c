/*
 * Runs the screen for creating a QR code to receive a payment: it sends account picks, amount
 * changes, description results and button taps to its presenter. The presenter comes from an
 * injected Provider, which onPreCreate must fill before the presenter delegate first calls get().
 * The account picker and the description editor send their answers back as fragment results, and
 * the listeners registered in onCreate hand these to the presenter. The presenter drives the
 * account card, the description text, the create button and the progress overlay through the
 * SbpQrTransferView methods.
 */
package app.chat.bank.features.sbp_by_qr.mvp.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentSbpQrTransferBinding
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

/**
 * Creates a QR code to receive a payment by SBP: the account the money goes to, the amount and
 * the description the payer sees. The description is edited on its own screen.
 */
class SbpQrTransferFragment : BaseFragment(R.layout.fragment_sbp_qr_transfer), SbpQrTransferView {

    /**
     * Set by SbpQrTransferFragmentMembersInjector in onPreCreate, before the presenter delegate
     * first calls get().
     */
    lateinit var presenterProvider: Provider<SbpQrTransferPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val viewBinding: FragmentSbpQrTransferBinding by viewBinding(CreateMethod.BIND)

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent
            .getRequestComponent()
            .injectTransfer(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A picked account number is sent to both selectAccount and showAccountNumber, in that
        // order. A result without a number is ignored.
        setFragmentResultListener(AccountSelectorDialogFragment.REQUEST_KEY) { _, result ->
            result.getString(AccountSelectorDialogFragment.SELECTED_ACCOUNT_NUMBER)?.let {
                presenter.selectAccount(it)
                presenter.showAccountNumber(it)
            }
        }
        // The key strings must match those the description editor uses. If the description is
        // missing, null is passed on.
        setFragmentResultListener("SbpQrTransferDescriptionDialogFragment.REQUEST_KEY") { _, result ->
            presenter.showDescription(result.getString("SbpQrTransferDescriptionDialogFragment.DESCRIPTION"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationIcon(R.drawable.back_button_black)
            toolbar.setNavigationOnClickListener { presenter.goBack() }
            accountSelector.setOnAccountChangedListener { presenter.selectAccount(it) }
            etAmount.setValueListener { presenter.setAmount(it) }
            // setText in setDescription also fires this watcher, so text set by the presenter
            // comes back to onDescriptionChanged.
            etDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(editable: Editable?) {
                    presenter.onDescriptionChanged(editable?.toString())
                }
            })
            // The description is not typed here: a tap opens its editor.
            etDescription.isFocusable = false
            // The tap calls openQrScreen, the presenter method this screen uses to open the
            // description editor.
            etDescription.setOnClickListener { presenter.openQrScreen() }
            btnCreate.setOnClickListener { presenter.createQrCode() }
        }
    }

    /**
     * The lambda runs when the selector asks for the full list, and the presenter then opens the
     * picker with the same accounts.
     */
    override fun showAccounts(accounts: List<AccountDomain>) {
        viewBinding.accountSelector.setDomainAccounts(accounts) {
            presenter.openAccountSelection(accounts)
        }
    }

    override fun setDescription(description: String?) {
        viewBinding.etDescription.setText(description)
    }

    override fun setAccountNumber(accountNumber: String) {
        viewBinding.accountSelector.setSelectedAccount(accountNumber)
    }

    /**
     * Only the counter of the input layout follows this flag; the field itself stays shown.
     */
    override fun setDescriptionVisible(isVisible: Boolean) {
        viewBinding.inputLayoutDescription.isCounterEnabled = isVisible
    }

    override fun setCreateButtonEnabled(enabled: Boolean) {
        viewBinding.btnCreate.isEnabled = enabled
    }

    /**
     * This shows or hides the progress overlay.
     */
    override fun setVisible(visible: Boolean) {
        viewBinding.includeProgressLayout.root.isVisible = visible
    }
}
