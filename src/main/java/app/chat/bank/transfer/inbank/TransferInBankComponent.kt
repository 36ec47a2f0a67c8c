/*
 * Declares the injection entry points that hand dependencies to TransferInBankFragment and to
 * TransferInBankFlowActivity.
 */
package app.chat.bank.transfer.inbank

import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivity
import app.chat.bank.features.transfers_in_bank.mvp.transfer.TransferInBankFragment

interface TransferInBankComponent {

    fun injectFragment(fragment: TransferInBankFragment)

    fun injectFlowActivity(transferInBankFlowActivity: TransferInBankFlowActivity)
}
