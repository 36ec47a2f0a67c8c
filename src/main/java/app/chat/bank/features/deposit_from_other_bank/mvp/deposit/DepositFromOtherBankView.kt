/*
 * Declares what the presenter can push to the deposit screen: the account, the card list and an
 * empty-state flag, plus the visibility toggle inherited from VisibilityView.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit

import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface DepositFromOtherBankView: MvpView, VisibilityView {
    /**
     * AddToEndSingle keeps only the latest call of each command in the view state, so a
     * re-attached view receives the last account, list and flag.
     */
    @AddToEndSingle fun showCards(cards: List<CardUi>)
    @AddToEndSingle fun showAccount(account: AccountUi)
    @AddToEndSingle fun showEmptyState(isEmpty: Boolean)
}
