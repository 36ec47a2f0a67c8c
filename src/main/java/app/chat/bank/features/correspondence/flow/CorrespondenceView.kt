/*
 * View contract whose showScreen commands run once and are not replayed to a reattached view.
 */
package app.chat.bank.features.correspondence.flow

import app.chat.bank.features.correspondence.flow.CorrespondenceFlowState as Route
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface CorrespondenceView : MvpView {

    fun showScreen(screen: Route)
}
