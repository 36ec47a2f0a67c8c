/*
 * Loads recipient accounts once per presenter, shows them mapped to UI models, and records the
 * chosen one in the shared payment flow. A load failure is reported, and its message is passed to
 * flow.confirmWithComment.
 */
package app.chat.bank.features.fastPayments.mvp.recipientAccount

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.fastpayments.accounts.PayerAccountsProvider
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import app.chat.bank.models.account2.Account
import app.chat.bank.ui.includes.accounts.AccountUiModel
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper

class RecipientAccountPresenter(
    private val accounts: PayerAccountsProvider,
    private val flow: FastPaymentsFlow
) : BasePresenter<RecipientAccountView>() {

    /**
     * Set only by a successful load; selecting an account before that throws.
     */
    private lateinit var cachedAccounts: List<Account>

    fun onAccountSelected(account: AccountUiModel) {
        // Maps the UI model back by account number; if nothing matches, first throws
        // NoSuchElementException.
        flow.recipientAccount = cachedAccounts.first { it.account == account.accountNumber }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        accounts.getRecipientAccounts().subscribe(
            {
                cachedAccounts = it

                viewState.showAccounts(
                    it.map(AccountUiModelMapper::fromModel)
                )
            },
            {
                CrashReporter.reportThrowable(it)

                flow.confirmWithComment(it.message)
            }
        ).bindUntilDestroy()
    }
}
