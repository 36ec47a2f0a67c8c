/*
 * Drives the screen that lists saved cards for a deposit from another bank. On first attach it
 * loads the account from the interactor, shows it and fetches the card list, then maps each card
 * for display on the main thread. Deleting a card chains the delete with a new list fetch, so the
 * view is refreshed with the resulting list. The remembered account must be set before a card tap
 * can navigate. Load and delete failures are reported and then shown through the router.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUiMapper
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUiMapper
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import io.reactivex.android.schedulers.AndroidSchedulers

class DepositFromOtherBankPresenter(
    private val depositFromOtherBankInteractor: DepositFromOtherBankInteractor,
    private val resourceManager: ResourceProvider,
    private val flow: DepositFromOtherBankRouter
) : BasePresenter<DepositFromOtherBankView>() {

    /**
     * Set only in onFirstViewAttach, and while it is null, card taps do nothing.
     */
    private var selectedAccount: AccountUi? = null

    /**
     * After reporting, shows the throwable message, or an empty string when the throwable has
     * none.
     */
    private fun onError(throwable: Throwable) {
        CrashReporter.reportThrowable(throwable)
        flow.showError(null, throwable.message.orEmpty(), null)
    }

    /**
     * An empty list turns the empty state on, and the cards are passed to the view either way.
     */
    private fun onSuccess(cards: List<CardUi>) {
        viewState.showEmptyState(cards.isEmpty())
        viewState.showCards(cards)
    }

    fun onCloseClicked() {
        flow.finish()
    }

    fun onCardClicked(cardUi: CardUi) {
        selectedAccount?.let { flow.openDepositFromOldCard(it, cardUi) }
    }

    fun onDeleteCardRequested(cardId: String) {
        flow.showDeleteConfirm(cardId)
    }

    /**
     * andThen starts the list fetch only once the delete completes. An error in either step skips
     * onSuccess and goes to onError.
     */
    fun confirmDeleteCard(cardId: String) {
        depositFromOtherBankInteractor.deleteCard(cardId)
            .andThen(depositFromOtherBankInteractor.getCardList())
            .map { cards -> cards.map { CardUiMapper.toCardUi(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress { viewState.setVisible(it) }
            .subscribe({ onSuccess(it) }) { throwable -> onError(throwable) }
            .bindUntilDestroy()
    }

    fun onBackClicked() {
        flow.finish()
    }

    fun onNewCardClicked() {
        flow.popToDeposit()
    }

    fun onOpenCardSelected() {
        flow.startDeposit(null, null)
    }

    fun onRetryClicked() {
        flow.finish()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val account: AccountDomain? = depositFromOtherBankInteractor.getAccount()
        // A missing account shows an error and skips the card load, so the screen is left with no
        // account and no cards.
        if (account == null) {
            selectedAccount = null
            flow.showError(null, "Account is null", null)
        } else {
            val accountUi = AccountUiMapper.toAccountUi(account, resourceManager)
            selectedAccount = accountUi
            viewState.showAccount(accountUi)
            depositFromOtherBankInteractor.getCardList()
                .map { cards -> cards.map { CardUiMapper.toCardUi(it) } }
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress { viewState.setVisible(it) }
                .subscribe({ onSuccess(it) }) { throwable -> onError(throwable) }
                .bindUntilDestroy()
        }
    }
}
