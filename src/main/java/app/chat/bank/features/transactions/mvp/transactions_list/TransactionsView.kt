/*
 * Commands the presenter sends to the transactions screen. The one-shot toasts and share request
 * are not replayed when the view reattaches, while share-item visibility keeps its latest value.
 */
package app.chat.bank.features.transactions.mvp.transactions_list

import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface TransactionsView : MvpView, LoaderStatusView {

    @OneExecution
    fun showDownloadSuccess()

    @OneExecution
    fun showDownloadError()

    @OneExecution
    fun shareFile(path: String, mimeType: String)

    fun setShareIconVisible(visible: Boolean)
}
