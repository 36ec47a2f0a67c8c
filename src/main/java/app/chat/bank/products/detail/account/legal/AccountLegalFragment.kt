/*
 * Shows one account's name, type, masked number, balance, overdraft and important-info block, and
 * opens the screens reachable from that account. The account number comes from the fragment
 * arguments. An injected factory uses it to build the Moxy presenter. Button clicks and
 * bottom-sheet results are forwarded to the presenter. The AccountLegalView overrides are the
 * callbacks through which presenter output reaches the screen: they set text or visibility, show a
 * bottom sheet, or start an activity. Injection in onPreCreate must happen before anything touches
 * the presenter, because the factory is a lateinit field.
 */
package app.chat.bank.products.detail.account.legal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentAccountLegalBinding
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsActivity
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowActivity
import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.transactions.flow.TransactionsFlowActivity
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivity
import app.chat.bank.models.account2.Account
import app.chat.bank.products.detail.account.legal.sheets.DepositBottomSheet
import app.chat.bank.products.detail.account.legal.sheets.MoreBottomSheet
import app.chat.bank.products.detail.account.legal.sheets.PaymentsBottomSheet
import app.chat.bank.tariffs.mvp.TariffsInfoActivity
import app.chat.bank.tools.extensions.show
import app.chat.bank.transfers.dates.mvp.TransferDatesActivity
import app.chat.bank.ui.activities.ArrestKartActivity
import app.chat.bank.ui.activities.ArrestLimitActivity
import app.chat.bank.ui.activities.EditAccountActivity
import app.chat.bank.ui.activities.cardstandart.CardstandartActivity
import app.chat.bank.ui.activities.transactions.TransactionsActivity
import app.chat.bank.ui.includes.important.ImportantInfoBinder
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import feature.flags.runtime.api.FeatureToggles
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class AccountLegalFragment : BaseFragment(R.layout.fragment_account_legal), AccountLegalView {

    /**
     * Binds to the view inflated from the layout given to BaseFragment, so it is usable only
     * between view creation and view destruction.
     */
    private val binding by viewBinding<FragmentAccountLegalBinding>(CreateMethod.BIND)

    /**
     * Filled by onPreCreate. Reading it earlier throws UninitializedPropertyAccessException, and
     * the presenter delegate is the only reader.
     */
    @Inject
    lateinit var presenterFactory: AccountLegalPresenter.AccountLegalPresenterFactory

    /**
     * The factory receives this fragment's account number, so the presenter works on the same
     * number that the view methods below use.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create(accountNumber = accountNumber)
    }

    /**
     * The number is read from the arguments on every access. requireArguments throws if the
     * fragment was built without arguments, for example not through createInstance. A missing key
     * gives an empty string.
     */
    private val accountNumber: String
        get() = requireArguments().getString(ARG_ACCOUNT_NUMBER) ?: ""

    /**
     * Runs before onCreate, so presenterFactory is set before the result listeners or clicks can
     * reach the presenter.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance()
            .getAppComponent()
            .getCoreComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Results from the sheets shown below arrive through the parent fragment manager, which is
        // also the manager the sheets are shown with. Each result bundle is matched against its
        // keys in order and only the first present key acts. For example, a bundle holding
        // ARG_TARIFFS_CLICKED calls showAccountRequisites. A bundle with none of these keys does
        // nothing.
        setFragmentResultListener("MoreInfoBottomDialog.REQUEST_KEY_CLICK") { _, result ->
            when {
                result.containsKey("ARG_REQUISITES_CLICKED") -> presenter.showAccountClosure()
                result.containsKey("ARG_TARIFFS_CLICKED") -> presenter.showAccountRequisites()
                result.containsKey("ARG_EDIT_CLICKED") -> presenter.showCancelDialog()
            }
        }

        // This request key is separate from the one above, so the same ARG_ key names lead to
        // different presenter calls here.
        setFragmentResultListener("DepositBottomDialog.REQUEST_KEY_CLICK") { _, result ->
            when {
                result.containsKey("ARG_REQUISITES_CLICKED") -> presenter.transferInBank()
                result.containsKey("ARG_TARIFFS_CLICKED") -> presenter.showNotice()
            }
        }

        // The five keys are checked top to bottom. If a bundle carries more than one, only the
        // earliest in this list is acted on.
        setFragmentResultListener("PaymentsBottomDialog.REQUEST_KEY_CLICK") { _, result ->
            when {
                result.containsKey("ARG_TRANSFER_SELF_CLICKED") -> presenter.openTransfer()
                result.containsKey("ARG_PAYMENT_SIMPLE_CLICKED") -> presenter.showAccountCard()
                result.containsKey("ARG_HOUSING_AND_COMMUNAL_CLICKED") -> presenter.showAccountStatement()
                result.containsKey("ARG_TAX_SELF_CLICKED") -> presenter.showAccountHistory()
                result.containsKey("ARG_TAX_OTHER_CLICKED") -> presenter.showAccountCopy()
            }
        }
    }

    /**
     * Only the payments button opens a sheet directly. Deposit and more ask the presenter first,
     * and their sheets appear when it calls setPaymentType or setFlagEnabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {

        // Toolbar navigation leaves the screen the same way close does, through the host
        // activity's back handling.
        toolbar.setNavigationOnClickListener { close() }

        payments.setOnClickListener {
            PaymentsBottomSheet().show(parentFragmentManager)
        }

        // No sheet is shown here. DepositBottomSheet opens only when the presenter answers through
        // setPaymentType.
        deposit.setOnClickListener {
            presenter.updatePaymentType()
        }

        // Both important-info links are handled by the presenter rather than started here.
        importantInfo.setLimitationsClickListener {
            presenter.showProgress()
        }

        importantInfo.setDocumentsClickListener {
            presenter.showTransactions()
        }

        ordering.setOnClickListener {
            presenter.requestAccountDetails()
        }

        // Same pattern as deposit: the sheet opens only when the presenter calls setFlagEnabled.
        more.setOnClickListener {
            presenter.updateFlagState()
        }

        drafts.setOnClickListener {
            presenter.showAccountInfo()
        }

        signing.setOnClickListener {
            presenter.showAccountShare()
        }

        delivered.setOnClickListener {
            presenter.showAccountSummary()
        }

        contractors.setOnClickListener {
            presenter.showAccountNumber()
        }

        dates.setOnClickListener {
            presenter.showAccountMenu()
        }
    }

    // region AccountLegalView

    override fun setPaymentType(isEnabled: Boolean) {
        // Every call builds and shows a new sheet, so two calls show two sheets. The flag is
        // passed into the sheet's arguments through newInstance.
        DepositBottomSheet.newInstance(isEnabled).show(parentFragmentManager)
    }

    override fun showPaymentDetails(account: Account) {
        // The important-info include is filled entirely from the given Account.
        ImportantInfoBinder.bind(account, binding.importantInfo)
    }

    override fun navigateToTransferInBank(fromAccount: String?, toAccount: String?) {
        // createIntent takes context, then toAccount, then fromAccount, so the two numbers are
        // passed in that order.
        startActivity(
            TransferInBankFlowActivity.createIntent(
                requireContext(),
                toAccount,
                fromAccount,
            )
        )
    }

    override fun showOverdraft(overdraft: String) {
        binding.accountOverdraft.text = overdraft
    }

    override fun showAccountNumberCopy(accountNumber: String) {
        // The extra key is a string literal, so it is the only link to the value the contractors
        // screen reads.
        Intent(requireContext(), PaymentMissionContractorsActivity::class.java)
            .apply {
                putExtra(
                    "PaymentMissionContractorsActivity.EXTRA_ACCOUNT_NUMBER",
                    accountNumber,
                )
            }
            .also { startActivity(it) }
    }

    override fun showAccountTypeTitle(titleRes: Int) {
        binding.accountType.setText(titleRes)
    }

    override fun showAccountStatementLink(accountNumber: String) {
        // This and the other PaymentActivity starters differ only in PaymentType: TAX_OTHER here,
        // then TAX_SELF, SIMPLE and JKH below.
        startActivity(PaymentActivity.createIntent(requireContext(), accountNumber,
                                                   PaymentType.TAX_OTHER))
    }

    override fun setOverdraftVisible(visible: Boolean) {
        binding.accountOverdraft.isVisible = visible
    }

    override fun showAccountRequisitesDialog(accountNumber: String) {
        // The extras built by TariffsInfoActivity.createIntent are copied onto an explicit Intent
        // for that activity.
        startActivity(
            Intent(requireContext(), TariffsInfoActivity::class.java)
                .putExtras(TariffsInfoActivity.createIntent(accountNumber))
        )
    }

    override fun setCanShowDetails(state: Boolean) {
        // Hiding the payments button also removes the only way this fragment opens
        // PaymentsBottomSheet.
        binding.payments.isVisible = state
    }

    override fun showAccountActions() {
        // The extras from TransferDatesActivity.newIntent(true) are copied onto an explicit
        // Intent, as with tariffs above.
        startActivity(
            Intent(requireContext(), TransferDatesActivity::class.java)
                .putExtras(TransferDatesActivity.newIntent(true))
        )
    }

    override fun showAccountShareDialog(accountNumber: String, accountName: String, amount: Double) {
        // The three PaymentOrdersFlowActivity starters pass the same account data and differ only
        // in OrderType: WAIT_FOR_SIGN here, SEND_TO_BANK and DRAFT below. The later two pass the
        // arguments by position.
        startActivity(PaymentOrdersFlowActivity.createIntent(orderType = OrderType.WAIT_FOR_SIGN,
                                                             accountNumber = accountNumber,
                                                             accountName = accountName,
                                                             accountAmount = amount,
                                                             context = requireContext()), )
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showAccountSummaryInfo(accountNumber: String, accountName: String, amount: Double) {
        startActivity(PaymentOrdersFlowActivity.createIntent(OrderType.SEND_TO_BANK,
                                                             accountNumber,
                                                             accountName,
                                                             amount,
                                                             requireContext()))
    }

    override fun showAccountInfoDialog(accountNumber: String, accountName: String, amount: Double) {
        startActivity(PaymentOrdersFlowActivity.createIntent(OrderType.DRAFT,
                                                             accountNumber,
                                                             accountName,
                                                             amount,
                                                             requireContext(), ))
    }

    override fun setCloseEnabled(state: Boolean) {
        // The flag name aside, this toggles the whole paymentMissionsGroup.
        binding.paymentMissionsGroup.isVisible = state
    }

    override fun setAccountTypeName(maskedAccountNumber: String) {
        binding.accountNumberMasked.text = maskedAccountNumber
    }

    override fun showAccountHistoryList(accountNumber: String) {
        startActivity(PaymentActivity.createIntent(requireContext(), accountNumber,
                                                   PaymentType.TAX_SELF))
    }

    override fun showProgress() {
        // Starts the activity without extras, so no account data reaches it.
        startActivity(Intent(requireContext(), ArrestLimitActivity::class.java))
    }

    override fun close() {
        // Delegates to the activity's back press, so any back handling in the host also applies
        // here.
        requireActivity().onBackPressed()
    }

    override fun showAccountTitle(accountName: String) {
        binding.accountName.setText(accountName)
    }

    override fun showAccountCardDetails(accountNumber: String) {
        startActivity(PaymentActivity.createIntent(requireContext(), accountNumber, PaymentType.SIMPLE),
        )
    }

    override fun setTransferEnabled(state: Boolean) {
        binding.deposit.isVisible = state
    }

    override fun showNoticeDialog() {
        // With the toggle on, the account number is sent to the deposit-from-other-bank flow. With
        // it off, CardstandartActivity starts without any extras.
        val intent = if (FeatureToggles.isEnabled(AppFeature.REDESIGNED_DEPOSIT_FROM_OTHER_BANK)) {
            DepositFromOtherBankFlowActivity.createIntent(requireContext(), accountNumber)
        } else {
            Intent(requireContext(), CardstandartActivity::class.java)
        }
        startActivity(intent)
    }

    override fun showAccountNumberEditor(accountNumber: String) {
        // With the toggle on, the transactions flow receives the given number. Otherwise
        // TransactionsActivity starts without extras.
        if (FeatureToggles.isEnabled(AppFeature.TRANSACTIONS)) {
            startActivity(
                TransactionsFlowActivity.createIntent(
                    context = requireContext(),
                    accountNumber = accountNumber,
                )
            )
        } else {
            startActivity(
                Intent(requireContext(), TransactionsActivity::class.java)
            )
        }
    }

    override fun showAccountClosureDialog(accountNumber: String) {
        startActivity(
            AccountRequisitesActivity.createIntent(
                context = requireContext(),
                accountNumber = accountNumber,
            )
        )
    }

    override fun setFlagEnabled(state: Boolean) {
        // A new sheet is shown on each call, and the flag is passed into it through newInstance.
        MoreBottomSheet.newInstance(state).show(parentFragmentManager)
    }

    override fun showCancelConfirmation() {
        startActivity(Intent(requireContext(), EditAccountActivity::class.java))
    }

    override fun showEmptyState() {
        startActivity(Intent(requireContext(), ArrestKartActivity::class.java))
    }

    override fun showBalance(balance: String) {
        binding.accountBalance.setText(balance)
    }

    override fun showAccountStatement(accountNumber: String) {
        startActivity(PaymentActivity.createIntent(requireContext(), accountNumber, PaymentType.JKH),
        )
    }

    // endregion

    companion object {

        /**
         * Written by createInstance and read back by the accountNumber property. The two must use
         * the same key.
         */
        private const val ARG_ACCOUNT_NUMBER = "ARG_ACCOUNT_NUMBER"

        /**
         * AccountLegalActivity builds the fragment here. Storing the number in arguments means it
         * is restored when the fragment is recreated.
         */
        fun createInstance(accountNumber: String): AccountLegalFragment {
            return AccountLegalFragment().apply {
                arguments = bundleOf(ARG_ACCOUNT_NUMBER to accountNumber)
            }
        }
    }
}
