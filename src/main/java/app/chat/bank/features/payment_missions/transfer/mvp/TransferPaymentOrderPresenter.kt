package app.chat.bank.features.payment_missions.transfer.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.di.client.SessionStore
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.Account
import app.chat.bank.tools.extensions.currency

/**
 * Payment orders started from the Operations tab: the payer account is picked here (the one the
 * screen was opened with, else the first that can pay orders), then each entry opens its form or
 * list for that account. The view's method names differ from what they do; each call below says
 * what it opens (the view state's command tags name them).
 */
class TransferPaymentOrderPresenter(
    private val singleAccountId: String?,
    private val accountsRepository: AccountsRepository,
    private val sessionStore: SessionStore
) : BasePresenter<TransferMissionView>() {

    private var accounts: List<Account> = emptyList()

    /**
     * Null until an account is chosen; the entries below do nothing without one.
     */
    private var account: Account? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        accounts = accountsRepository.getAccountsCopy().filter(::canPayOrders)
        viewState.showAccounts(accounts)
        val start = accounts.find { it.account == singleAccountId } ?: accounts.firstOrNull()
        if (start != null) {
            onAccountSelected(start.account)
        } else {
            viewState.setLoading(false)
        }
    }

    /**
     * From the account card pager or the account picker. A number not offered here is ignored.
     */
    fun onAccountSelected(accountNumber: String) {
        val selected = accounts.find { it.account == accountNumber } ?: return
        account = selected
        // selectAccount: the card of this account is shown
        viewState.showError(selected.account)
        // setViewsEnabled: the entries work only with a right to the account, as on the account screen
        viewState.setLoading(selected.isOwner || selected.isPayAllowed || selected.isCreate)
    }

    /** navigateToPaymentMissionLegal: the simple payment order form. */
    fun onPaymentSimpleClicked() {
        account?.let { viewState.showTitle(it.account) }
    }

    /** navigateToTaxSelf: the tax payment for oneself. */
    fun onTaxSelfClicked() {
        account?.let { viewState.showMessage(it.account) }
    }

    /** navigateToTaxOther: the tax payment for another payer. */
    fun onTaxOtherClicked() {
        account?.let { viewState.showRecipientError(it.account) }
    }

    /** navigateToHousingAndCommunal: the housing and utilities payment. */
    fun onHousingAndCommunalClicked() {
        account?.let { viewState.showHint(it.account) }
    }

    /** navigateToContractors: the counterparties of the account. */
    fun onContractorsClicked() {
        account?.let { viewState.showAmountError(it.account) }
    }

    /** navigateToTransferDates: the cut-off times of payment orders. */
    fun onDatesClicked() {
        viewState.showSuccess()
    }

    /** navigateToDrafts: the account's draft orders. */
    fun onDraftsClicked() {
        account?.let { viewState.showTransferDraft(it.account, it.name, it.sum) }
    }

    /** navigateToSigning: the account's orders waiting for a signature. */
    fun onSigningClicked() {
        account?.let { viewState.showTransferConfirmation(it.account, it.name, it.sum) }
    }

    /** navigateToDelivered: the account's orders sent to the bank. */
    fun onDeliveredClicked() {
        account?.let { viewState.showTransferPreview(it.account, it.name, it.sum) }
    }

    /**
     * Payment orders go from rouble settlement accounts, service-provider and paying-agent
     * accounts.
     */
    private fun canPayOrders(account: Account): Boolean {
        val orderType = account.accType?.let { AccountTypeSwitchMap.`$SwitchMap$app$chat$bank$enums$AccountType`[it.ordinal] } ?: 0
        return when (orderType) {
            1, 2, 3 -> account.currency == Currency.RUBLE
            else -> false
        }
    }

    /**
     * The fragment makes its presenter with the account it was opened for (null: none).
     */
    interface PresenterFactory {
        fun create(singleAccountId: String?): TransferPaymentOrderPresenter
    }
}
