/*
 * Lists every destination the flow can request: objects for screens that need no data, and data
 * classes for those that carry the arguments the activity puts into the navigation bundle. The
 * class is sealed, and the activity's when handles all nine cases.
 */
package app.chat.bank.features.transfers_in_bank.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.ui.includes.accounts.AccountUiModel

sealed class TransferInBankRoute {
    object Transfer : TransferInBankRoute()
    object TransferDetails : TransferInBankRoute()
    object Back : TransferInBankRoute()
    object Finish : TransferInBankRoute()
    data class SelectAccount(val title: String, val accounts: List<AccountUiModel>) : TransferInBankRoute()
    data class DigitalSign(val actionConfirm: ActionConfirmDomain) : TransferInBankRoute()
    data class Success(val message: String, val isShowAppEvaluation: Boolean) : TransferInBankRoute()
    data class Error(val tag: String, val message: String, val optionalAction: String?) : TransferInBankRoute()
    data class Attention(val title: String?, val message: String, val isAutoClose: Boolean) : TransferInBankRoute()
}
