/*
 * Closed set of states a fast-payment confirmation step can report: states with no data are
 * singleton objects, and data classes carry a flag, a message, a sign-confirmation payload or a
 * payer and recipient account pair.
 */
package app.chat.bank.features.fastPayments.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.models.account2.Account

sealed class ConfirmState {
    object Loading : ConfirmState()

    object Repeat : ConfirmState()

    object Interrupted : ConfirmState()

    object Back : ConfirmState()

    object Retry : ConfirmState()

    object Close : ConfirmState()

    /**
     * popUpAccountFragments is false when omitted, so Confirm() and Confirm(false) are equal under
     * data class equality.
     */
    data class Confirm(val popUpAccountFragments: Boolean = false) : ConfirmState()

    data class DigitalSign(val actionConfirm: ActionConfirmDomain) : ConfirmState()

    data class Attention(val message: String, val isAutoClose: Boolean) : ConfirmState()

    data class Success(val message: String, val isShowAppEvaluation: Boolean) : ConfirmState()

    data class NotSuitableAccountNext(
        val payerAccount: Account,
        val recipientAccount: Account
    ) : ConfirmState()

    object Cancelled : ConfirmState()

    object Closed : ConfirmState()
}
