/*
 * Moxy runs each navigate command once and does not replay it on reattach.
 */
package app.chat.bank.features.transfers_in_bank.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface TransferInBankFlowView : MvpView {
    @OneExecution
    fun navigate(screen: TransferInBankRoute)
}
