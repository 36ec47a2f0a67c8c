package app.chat.bank.features.deposit_from_other_bank.flow

import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi

/**
 * Represents a single route within the deposit from other bank flow.
 */
sealed class DepositFromOtherBankRoute {

    /** Route that represents the main screen */
    object Main : DepositFromOtherBankRoute()

    /** Route that represents the confirmation of deleting a card */
    data class DeleteConfirm(val cardId: String) : DepositFromOtherBankRoute()

    /** Route that represents the deposit from an old card */
    data class DepositFromOldCard(val accountUi: AccountUi, val cardUi: CardUi) : DepositFromOtherBankRoute()

    /** Route that represents starting the deposit */
    object DepositStart : DepositFromOtherBankRoute()

    /** Route that represents the success screen */
    data class Success(val title: String?, val message: String?) : DepositFromOtherBankRoute()

    /** Route that represents the error screen */
    data class Error(val title: String?, val message: String, val optionalAction: String?) : DepositFromOtherBankRoute()

    /** Route that represents going back */
    object Back : DepositFromOtherBankRoute()

    /** Route that represents going back to deposit screen */
    object PopToDeposit : DepositFromOtherBankRoute()

    /** Route that represents closing flow */
    object Finish : DepositFromOtherBankRoute()
}
