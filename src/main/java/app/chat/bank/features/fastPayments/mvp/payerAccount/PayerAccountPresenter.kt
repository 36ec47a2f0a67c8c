/*
 * Loads payer accounts once, on first view attach. It caches the domain list and sends mapped UI
 * models to the view, and a selection looks the account up by number. On a load failure it reports
 * the error and passes the message to the flow.
 */
package app.chat.bank.features.fastPayments.mvp.payerAccount

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.fastpayments.accounts.PayerAccountsProvider
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import app.chat.bank.models.account2.Account
import app.chat.bank.ui.includes.accounts.AccountUiModel
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper

class PayerAccountPresenter(
    private val accounts: PayerAccountsProvider,
    private val flow: FastPaymentsFlow
) : BasePresenter<app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountView>() {
    /**
     * Set only in the load success callback, so a selection made before then throws because the
     * list is still uninitialized.
     */
    private lateinit var cachedAccounts: List<Account>

    fun onAccountSelected(account: AccountUiModel) {
        // Matches on account number, and first throws if no cached account has that number.
        flow.payerAccount = cachedAccounts.first { it.account == account.accountNumber }
    }

    fun goBack() {
        flow.handleBack()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        accounts.getPayerAccounts()
            .subscribe({
                cachedAccounts = it
                viewState.showAccounts(it.map { AccountUiModelMapper.fromModel(it) })
            }, {
                CrashReporter.reportThrowable(it)
                flow.confirmWithComment(it.message)
            }).bindUntilDestroy()
    }
}
