package app.chat.bank.features.deposit_from_other_bank.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * View that navigates through the deposit from other bank flow.
 */
interface DepositFromOtherBankFlowView : MvpView {

    /**
     * Applies a specified route to a navigation system.
     *
     * @param route A route to be applied.
     */
    @OneExecution
    fun navigate(route: DepositFromOtherBankRoute)
}
