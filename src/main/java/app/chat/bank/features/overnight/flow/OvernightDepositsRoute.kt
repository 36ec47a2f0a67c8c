/*
 * Closed set of destinations the navigator can emit. Objects carry no data, while data classes
 * carry the arguments the fragment needs for the target screen. The sealed type lets the
 * fragment's when expression cover every case without an else branch.
 */
package app.chat.bank.features.overnight.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.ui.includes.accounts.AccountUiModel

sealed class OvernightDepositsRoute {
    object Request : OvernightDepositsRoute()
    data class SelectAccount(val accounts: List<AccountUiModel>) : OvernightDepositsRoute()
    data class Error(val errorText: String) : OvernightDepositsRoute()
    data class BankSupport(val title: String? = null) : OvernightDepositsRoute()
    object GoToMain : OvernightDepositsRoute()
    data class Success(val message: String, val isShowAppEvaluation: Boolean) : OvernightDepositsRoute()
    data class Attention(val message: String) : OvernightDepositsRoute()
    data class DigitalSign(
            val actionConfirm: ActionConfirmDomain
    ) : OvernightDepositsRoute()

    object Close : OvernightDepositsRoute()
    object CallSupport : OvernightDepositsRoute()
}
