/*
 * Declares the commands the presenter sends to the list screen, each with a Moxy strategy that
 * decides whether it is replayed.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CorrespondenceListView : MvpView {

    /**
     * AddToEndSingle keeps only the latest such command and replays it when a view reattaches.
     */
    @AddToEndSingle
    fun showEmptyState()

    /**
     * OneExecution commands are delivered once and not replayed, so a recreated view does not
     * restore the spinner.
     */
    @OneExecution
    fun showLoading()

    @AddToEndSingle
    fun showCorrespondence(correspondence: List<CorrespondenceItem>)

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun showAlertDialog(title: String, message: String)
}
