/*
 * Commands the comment screen accepts. Each one uses AddToEndSingle, so the view state keeps only
 * the latest call of each command to replay on reattach.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.comment

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface PaymentOrdersCommentView : MvpView {
    @AddToEndSingle
    fun showError(message: String?)

    @AddToEndSingle
    fun showComment(comment: String)

    @AddToEndSingle
    fun closeScreen(comment: String? = null)

    @AddToEndSingle
    fun setSaveEnabled(enabled: Boolean)
}
