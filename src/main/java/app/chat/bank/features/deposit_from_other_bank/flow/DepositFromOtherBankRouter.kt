/*
 * Keeps the current flow route in a BehaviorSubject. Screens push routes into it by calling the
 * methods here, and the flow presenter subscribes to it. Each new subscriber first receives the
 * latest route, so a re-subscription re-applies it. startDeposit also writes the chosen card
 * number and commission into the shared interactor.
 */
package app.chat.bank.features.deposit_from_other_bank.flow

import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi
import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor
import io.reactivex.subjects.BehaviorSubject

class DepositFromOtherBankRouter(
    private val depositFromOtherBankInteractor: DepositFromOtherBankInteractor,
) {

    /**
     * Starts at Main so the first subscriber installs the navigation graph.
     */
    private val routeSubject: BehaviorSubject<DepositFromOtherBankRoute> = BehaviorSubject.createDefault(DepositFromOtherBankRoute.Main)

    fun goBack() {
        routeSubject.onNext(DepositFromOtherBankRoute.Back)
    }

    fun popToDeposit() {
        routeSubject.onNext(DepositFromOtherBankRoute.PopToDeposit)
    }

    fun startDeposit(selectedCardNumber: String?, commission: Double?) {
        // Stored before DepositStart is emitted, so the interactor already holds the selection
        // when the next screen opens.
        depositFromOtherBankInteractor.selectedCardNumber = selectedCardNumber
        depositFromOtherBankInteractor.selectedCommission = commission
        routeSubject.onNext(DepositFromOtherBankRoute.DepositStart)
    }

    fun showDeleteConfirm(cardId: String) {
        routeSubject.onNext(DepositFromOtherBankRoute.DeleteConfirm(cardId = cardId))
    }

    fun showError(title: String?, message: String, optionalButtonLabel: String?) {
        routeSubject.onNext(DepositFromOtherBankRoute.Error(title = title, message = message, optionalAction = optionalButtonLabel))
    }

    fun finish() {
        routeSubject.onNext(DepositFromOtherBankRoute.Finish)
    }

    fun openDepositFromOldCard(accountUi: AccountUi, cardUi: CardUi) {
        routeSubject.onNext(DepositFromOtherBankRoute.DepositFromOldCard(accountUi, cardUi))
    }

    /**
     * Returns the subject itself, not a read-only view, so callers can also push routes into it.
     */
    fun navigation(): BehaviorSubject<DepositFromOtherBankRoute> {
        return routeSubject
    }
}
