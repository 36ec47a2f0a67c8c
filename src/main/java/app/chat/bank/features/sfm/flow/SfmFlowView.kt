/*
 * Single-method MVP view that receives each SfmRoute as a navigation command.
 */
package app.chat.bank.features.sfm.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface SfmFlowView : MvpView {
    /**
     * Moxy runs this command once and does not replay it when the view reattaches.
     */
    @OneExecution
    fun navigate(route: SfmRoute)
}
