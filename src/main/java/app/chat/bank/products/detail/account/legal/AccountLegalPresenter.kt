/*
 * Drives the detail screen of one account, identified by the number passed in through the assisted
 * factory. On first attach it looks the account up in the repository and pushes the title, type,
 * masked number, balance, optional overdraft and payment details to the view. It also works out
 * whether details, transfer and closing are allowed. The other public methods handle user actions
 * and forward the loaded account's fields to one-shot view commands. All of them except the two
 * transfer methods read the lateinit account, so they must only run after onFirstViewAttach has
 * found it.
 */
package app.chat.bank.products.detail.account.legal

import android.content.res.Resources
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.di.client.SessionStore
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.managers.SessionState
import app.chat.bank.models.binding.BindingPair
import app.chat.bank.models.state.draft.PaymentDraft
import app.chat.bank.models.account2.Account
import app.chat.bank.models.account2.CreditLimitDouble
import app.chat.bank.tools.extensions.currency
import app.chat.bank.tools.extensions.formatWithPattern
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.accounttypes.AccountTypeLabels
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import javax.inject.Inject
import ru.diftechsvc.R

class AccountLegalPresenter @AssistedInject constructor(
    @Assisted private val accountNumber: String,
    private val resources: Resources,
    private val accountManager: SessionState,
    private val userInfoInteractor: SessionStore,
    private val accountRepository: AccountsRepository,
    private val creditModel: BindingPair
) : BasePresenter<AccountLegalView>() {

    /**
     * Set only in onFirstViewAttach when the lookup succeeds; if the lookup fails the view is
     * closed and reading this field would throw UninitializedPropertyAccessException.
     */
    lateinit var account: Account

    fun showAccountNumber() {
        viewState.showAccountNumberCopy(account.account)
    }

    fun showAccountMenu() {
        viewState.showAccountActions()
    }

    fun showAccountSummary() {
        viewState.showAccountSummaryInfo(
            accountNumber = account.account,
            accountName = account.name,
            balance = account.sum
        )
    }

    fun updatePaymentType() {
        viewState.setPaymentType(account.accType == AccountType.PAYMENT)
    }

    /**
     * Uses the constructor's accountNumber rather than account, so it works even before the
     * lookup. Here the SessionState flag is set to false and the account is passed as source;
     * openTransfer sets the flag to true and passes the account as destination.
     */
    fun transferInBank() {
        accountManager.isEnabled = false
        viewState.navigateToTransferInBank(fromAccount = accountNumber)
    }

    fun showTransactions() {
        viewState.showEmptyState()
    }

    fun showAccountInfo() {
        viewState.showAccountInfoDialog(
            accountNumber = account.account,
            accountName = account.name,
            amount = account.sum
        )
    }

    fun showCancelDialog() {
        viewState.showCancelConfirmation()
    }

    fun showAccountStatement() {
        viewState.showAccountStatement(account.account)
    }

    fun showProgress() {
        viewState.showProgress()
    }

    /**
     * The flag is enabled only when the session is not corporate.
     */
    fun updateFlagState() {
        viewState.setFlagEnabled(!userInfoInteractor.isCorporate)
    }

    /**
     * The draft must receive the account before the editor opens, so the injector runs first; each
     * call builds a new injector and therefore runs injection again.
     */
    fun requestAccountDetails() {
        TransactionInjector().submitTransaction()
        viewState.showAccountNumberEditor(currentAccount = account.account)
    }

    fun showNotice() {
        viewState.showNoticeDialog()
    }

    fun showAccountCard() {
        viewState.showAccountCardDetails(account.account)
    }

    fun showAccountClosure() {
        viewState.showAccountClosureDialog(account.account)
    }

    fun showAccountShare() {
        viewState.showAccountShareDialog(
            accountNumber = account.account,
            accountName = account.name,
            amount = account.sum
        )
    }

    fun showAccountRequisites() {
        viewState.showAccountRequisitesDialog(account.account)
    }

    fun showAccountCopy() {
        viewState.showAccountStatementLink(account.account)
    }

    fun showAccountHistory() {
        viewState.showAccountHistoryList(account.account)
    }

    fun openTransfer() {
        accountManager.isEnabled = true
        viewState.navigateToTransferInBank(fromAccount = null, toAccount = accountNumber)
    }

    /**
     * On a failed lookup the error text is shown, the view is closed and the early return leaves
     * account unset.
     */
    override fun onFirstViewAttach() {
        val curAccount = accountRepository.findAccountByNumber(accountNumber)
        if (curAccount == null) {
            val message = resources.getString(R.string.product_account_error)
            viewState.showError(message)
            viewState.close()
            return
        }
        account = curAccount
        // Shares the loaded account through the injected BindingPair's first slot.
        creditModel.first = account
        viewState.showAccountTitle(accountName = account.name)
        val typeOfAccount = account.accType
        viewState.showAccountTypeTitle(AccountTypeLabels.getLabelRes(typeOfAccount))
        viewState.setAccountTypeName(account.getMaskedAccountNumber())
        viewState.showBalance(
            resources.getString(
                R.string.product_account_balance,
                formatWithPattern(account.sum),
                account.currency.character
            )
        )
        // Visibility follows whether limits is present, and the text shows limUnused; with no
        // limits the overdraft text is never set.
        viewState.setOverdraftVisible(visible = account.limits != null)
        account.limits?.let { limits: CreditLimitDouble ->
            viewState.showOverdraft(
                resources.getString(
                    R.string.product_account_overdraft,
                    formatWithPattern(limits.limUnused),
                    account.currency.character
                )
            )
        }
        viewState.showPaymentDetails(account)
        // Details need at least one of owner, pay allowed or create, a rouble currency, and one of
        // four types; e.g. a rouble GUARANTEE account the user owns gets false because its type is
        // not listed.
        viewState.setCanShowDetails((account.isOwner || account.isPayAllowed || account.isCreate) &&
                account.currency == Currency.RUBLE &&
                listOf(
                    AccountType.CURRENT,
                    AccountType.PAYMENT,
                    AccountType.PAYING_AGENT,
                    AccountType.PROVIDER_SERVICE
                ).contains(account.accType))
        val isClosedOrPending = account.isReservedOrClosed
        // Transfer uses an exclusion list instead: an open rouble CURRENT account gets true, but
        // the same account once reserved or closed gets false, as does any non-rouble account.
        val isTransferAvailable = account.currency == Currency.RUBLE &&
                !isClosedOrPending &&
                !listOf(
                    AccountType.GUARANTEE,
                    AccountType.BANK_PAYING_AGENTS,
                    AccountType.BANK_SUB_AGENT,
                    AccountType.SECURITY,
                    AccountType.DEBTOR,
                    AccountType.PAYMENT_SUB_AGENTS
                ).contains(account.accType)
        viewState.setTransferEnabled(isTransferAvailable)
        // Closing uses the same four types as details but ignores the ownership flags, and, like
        // transfer, it is blocked for reserved or closed accounts.
        val isCloseAvailable = account.accType in listOf(
            AccountType.CURRENT,
            AccountType.PAYMENT,
            AccountType.PAYING_AGENT,
            AccountType.PROVIDER_SERVICE
        ) &&
                account.currency == Currency.RUBLE &&
                !account.isReservedOrClosed
        viewState.setCloseEnabled(isCloseAvailable)
    }

    // Gets the transaction model from the app component and hands it the current account
    inner class TransactionInjector {

        /**
         * Filled by the main component's inject call in init, so it is ready before
         * submitTransaction runs.
         */
        @Inject
        lateinit var transactionModel: PaymentDraft

        init {
            ChatApplication.getInstance()
                .appComponent.getMainComponent()
                .inject(this)
        }

        /**
         * Writes the outer presenter's current account into the draft, so account must already be
         * initialized.
         */
        fun submitTransaction() {
            transactionModel.apply { account = this@AccountLegalPresenter.account }
        }
    }

    @AssistedInject.Factory
    interface AccountLegalPresenterFactory {
        fun create(accountNumber: String): AccountLegalPresenter
    }
}
