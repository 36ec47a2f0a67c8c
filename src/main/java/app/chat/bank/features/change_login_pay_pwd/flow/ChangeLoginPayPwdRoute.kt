/*
 * Lists every screen or step the flow can move to. Each subtype carries only the data its
 * destination needs. ChangeLoginPayPwdFlowActivity.navigate turns each one into a navigation call
 * or a finish.
 */
package app.chat.bank.features.change_login_pay_pwd.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain

sealed class ChangeLoginPayPwdRoute {
    object ChangeLoginPayPwd : ChangeLoginPayPwdRoute()
    object ConfirmStep : ChangeLoginPayPwdRoute()
    data class DigitalSign(val actionConfirm: ActionConfirmDomain) : ChangeLoginPayPwdRoute()
    data class Attention(val message: String, val isAutoClose: Boolean) : ChangeLoginPayPwdRoute()
    data class Success(val successText: String) : ChangeLoginPayPwdRoute()
    data class Error(val errorText: String) : ChangeLoginPayPwdRoute()
    object Close : ChangeLoginPayPwdRoute()
}
