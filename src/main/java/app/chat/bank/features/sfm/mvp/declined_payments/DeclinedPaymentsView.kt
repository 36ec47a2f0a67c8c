/*
 * View contract the presenter uses to draw the declined-payments screen.
 */
package app.chat.bank.features.sfm.mvp.declined_payments

import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * With AddToEndSingle, Moxy keeps only the latest call of each method and replays it when a view
 * reattaches.
 */
@AddToEndSingle
interface DeclinedPaymentsView : MvpView {

    fun showAccounts(accounts: List<DeclinedPaymentsAccount>, hideMessage: Boolean)

    fun setSignVisible(visible: Boolean)

    fun setCloseVisible(visible: Boolean)

    fun showRestrictionsMessage(message: String?)

    fun showBlockDate(date: String?)

    fun showRestrictionsLifted()

}
