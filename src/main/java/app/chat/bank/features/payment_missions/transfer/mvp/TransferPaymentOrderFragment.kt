/*
 * Runs the payment orders start screen. It builds its presenter from an injected factory and the
 * account number in its arguments, then passes clicks, account picks and the choice from the
 * payment kind dialog to that presenter. The presenter answers through TransferMissionView
 * commands, and each override here either updates the account card or starts the activity for the
 * chosen account. onPreCreate has to fill presenterFactory before anything reads the presenter,
 * and the result listeners set up in onCreate are what bring the answers from the picker and the
 * dialog back in.
 */
package app.chat.bank.features.payment_missions.transfer.mvp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.account.mapping.toDomain
import app.chat.bank.databinding.FragmentPaymentOrdersBinding
import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsActivity
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowActivity
import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderComponentFinder
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.show
import app.chat.bank.transfer.dialogs.PaymentOrdersBottomDialog
import app.chat.bank.transfers.dates.mvp.TransferDatesActivity
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragment
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

/**
 * Start destination of the payment orders flow: the payer account on top (a tap opens the account
 * picker), "create payment" opens the kinds of payment orders, and the rows below open the
 * account's counterparties, cut-off times and order lists.
 */
class TransferPaymentOrderFragment : BaseFragment(R.layout.fragment_payment_orders), TransferMissionView {

    /**
     * The presenter delegate reads this, so it must be set in onPreCreate before the presenter is
     * first used.
     */
    @Inject
    lateinit var presenterFactory: TransferPaymentOrderPresenter.PresenterFactory

    /**
     * Moxy keeps the presenter across configuration changes, so the factory runs only when no
     * presenter exists yet. A null argument lets the presenter fall back to the first account that
     * can pay orders.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create(arguments?.getString(ARG_ACCOUNT_NUMBER))
    }

    private val binding by viewBinding<FragmentPaymentOrdersBinding>(CreateMethod.BIND)

    override fun onPreCreate() {
        // This runs before the presenter is first read, so presenterFactory has to be filled in by
        // this point.
        TransferPaymentOrderComponentFinder.findComponent(this).onPaymentOrderSelected(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the account picker opened from showAccounts returns. A result without a number
        // is ignored, and the presenter also ignores numbers it did not offer.
        setFragmentResultListener(AccountSelectorDialogFragment.REQUEST_KEY) { _, result ->
            result.getString(AccountSelectorDialogFragment.SELECTED_ACCOUNT_NUMBER)?.let {
                presenter.onAccountSelected(it)
            }
        }
        // The result's keys are checked in this order and only the first match is acted on. A
        // bundle holding none of the four keys does nothing.
        setFragmentResultListener(REQUEST_KEY_PAYMENT_KIND) { _, result ->
            when {
                result.containsKey(PaymentOrdersBottomDialog.ARG_PAYMENT_SIMPLE_CLICKED) -> presenter.onPaymentSimpleClicked()
                result.containsKey(PaymentOrdersBottomDialog.ARG_HOUSING_AND_COMMUNAL_CLICKED) -> presenter.onHousingAndCommunalClicked()
                result.containsKey(PaymentOrdersBottomDialog.ARG_TAX_SELF_CLICKED) -> presenter.onTaxSelfClicked()
                result.containsKey(PaymentOrdersBottomDialog.ARG_TAX_OTHER_CLICKED) -> presenter.onTaxOtherClicked()
            }
        }
    }

    /**
     * The create button only opens the dialog. The user's choice comes back later through the
     * REQUEST_KEY_PAYMENT_KIND listener set up in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        accountSelector.setOnAccountChangedListener { presenter.onAccountSelected(it) }
        createPaymentButton.setOnClickListener { PaymentOrdersBottomDialog().show(parentFragmentManager) }
        contractors.setOnClickListener { presenter.onContractorsClicked() }
        dates.setOnClickListener { presenter.onDatesClicked() }
        drafts.setOnClickListener { presenter.onDraftsClicked() }
        signing.setOnClickListener { presenter.onSigningClicked() }
        delivered.setOnClickListener { presenter.onDeliveredClicked() }
    }

    // region TransferMissionView

    override fun setLoading(isLoading: Boolean) {
        // setViewsEnabled: the entries work only for an account the user may pay from
        listOf(binding.createPaymentButton, binding.contractors, binding.drafts, binding.signing, binding.delivered)
            .forEach { it.isEnabled = isLoading }
    }

    /**
     * The lambda runs when the card pager asks for the full list. It opens the picker with UI
     * models of the same accounts, and the picker's answer comes back through the REQUEST_KEY
     * listener.
     */
    override fun showAccounts(accounts: List<Account>) {
        binding.accountSelector.setDomainAccounts(accounts.map { it.toDomain() }) {
            findNavController().navigate(
                SelectAccountDirections.create(accounts.map { AccountUiModelMapper.fromModel(it) }.toTypedArray())
            )
        }
    }

    /** selectAccount: shows the card of the chosen account. */
    override fun showError(errorText: String) {
        // Despite the name, the argument here is an account number, not an error text.
        binding.accountSelector.setSelectedAccount(errorText)
    }

    /** navigateToPaymentMissionLegal. */
    override fun showTitle(title: String) {
        // The argument is the selected account number, and PaymentType picks which form
        // PaymentActivity opens.
        startActivity(PaymentActivity.createIntent(requireContext(), title, PaymentType.SIMPLE))
    }

    /** navigateToTaxSelf. */
    override fun showMessage(text: String) {
        startActivity(PaymentActivity.createIntent(requireContext(), text, PaymentType.TAX_SELF))
    }

    /** navigateToTaxOther. */
    override fun showRecipientError(message: String) {
        startActivity(PaymentActivity.createIntent(requireContext(), message, PaymentType.TAX_OTHER))
    }

    /** navigateToHousingAndCommunal. */
    override fun showHint(hint: String) {
        startActivity(PaymentActivity.createIntent(requireContext(), hint, PaymentType.JKH))
    }

    /** navigateToContractors. */
    override fun showAmountError(message: String) {
        // The extra key is a plain string, so it must match the key
        // PaymentMissionContractorsActivity reads.
        startActivity(
            Intent(requireContext(), PaymentMissionContractorsActivity::class.java)
                .putExtra("PaymentMissionContractorsActivity.EXTRA_ACCOUNT_NUMBER", message)
        )
    }

    /** navigateToTransferDates: the cut-off times of a legal entity's orders. */
    override fun showSuccess() {
        // newIntent(true) is used only for its extras; this Intent itself names the activity to
        // start.
        startActivity(
            Intent(requireContext(), TransferDatesActivity::class.java)
                .putExtras(TransferDatesActivity.newIntent(true))
        )
    }

    /** navigateToDrafts. */
    override fun showTransferDraft(recipient: String, account: String, amount: Double) {
        // The presenter fills these parameters with the account's number, name and balance, in
        // that order, not with a recipient and an amount.
        startActivity(PaymentOrdersFlowActivity.createIntent(OrderType.DRAFT, recipient, account, amount, requireContext()))
    }

    /** navigateToSigning. */
    override fun showTransferConfirmation(recipient: String, account: String, amount: Double) {
        startActivity(PaymentOrdersFlowActivity.createIntent(OrderType.WAIT_FOR_SIGN, recipient, account, amount, requireContext()))
    }

    /** navigateToDelivered. */
    override fun showTransferPreview(recipient: String, account: String, amount: Double) {
        startActivity(PaymentOrdersFlowActivity.createIntent(OrderType.SEND_TO_BANK, recipient, account, amount, requireContext()))
    }

    // endregion

    companion object {
        /**
         * Written by build and read once when the presenter is created.
         */
        private const val ARG_ACCOUNT_NUMBER = "TransferPaymentOrderFragment.ARG_ACCOUNT_NUMBER"
        /**
         * This must equal the request key PaymentOrdersBottomDialog uses for its result, or the
         * kind choice is never delivered.
         */
        private const val REQUEST_KEY_PAYMENT_KIND = "PaymentOrdersBottomDialog.REQUEST_KEY_CLICK"

        /**
         * The start destination's arguments: the account to start with, possibly null.
         */
        fun build(accountNumber: String?): Bundle = bundleOf(ARG_ACCOUNT_NUMBER to accountNumber)
    }
}
