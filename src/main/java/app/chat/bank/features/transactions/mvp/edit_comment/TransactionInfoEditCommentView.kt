/*
 * Commands from the edit-comment presenter, plus loader states from LoaderStatusView.
 * AddToEndSingle is the default strategy for every method, and showError runs once instead of
 * being replayed when the view reattaches.
 */
package app.chat.bank.features.transactions.mvp.edit_comment

import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TransactionInfoEditCommentView : MvpView, LoaderStatusView {
    @OneExecution
    fun showError(message: String)
    fun onCommentSaved(comment: String)
}
