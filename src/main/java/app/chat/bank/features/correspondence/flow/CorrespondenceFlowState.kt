/*
 * Lists every state the correspondence flow can be in as a closed set, so a `when` over it can be
 * checked for exhaustiveness. Stages that carry no data are singleton objects, compared by
 * identity. Stages that carry data are data classes, so two instances with equal fields compare
 * equal.
 */
package app.chat.bank.features.correspondence.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.ui.includes.accounts.AccountUiModel

sealed class CorrespondenceFlowState {
    object Idle : CorrespondenceFlowState()

    object Loading : CorrespondenceFlowState()

    /**
     * The default of false means a caller must pass true explicitly to mark this as the start
     * destination.
     */
    data class CreateCorrespondence(
        val isStartDestination: Boolean = false,
    ) : CorrespondenceFlowState()

    object Closed : CorrespondenceFlowState()

    object Cancelled : CorrespondenceFlowState()

    data class SelectAccount(
        val accounts: List<AccountUiModel>,
    ) : CorrespondenceFlowState()

    object Submitted : CorrespondenceFlowState()

    data class Success(
        val message: String,
        val isShowAppEvaluation: Boolean,
        val isAutoClose: Boolean,
    ) : CorrespondenceFlowState()

    object Empty : CorrespondenceFlowState()

    data class Error(
        val tag: String,
        val message: String,
    ) : CorrespondenceFlowState()

    data class Attention(
        val message: String,
        val isAutoClose: Boolean,
    ) : CorrespondenceFlowState()

    /**
     * Holds the confirmation request that the signing step needs.
     */
    data class DigitalSign(
        val actionConfirm: ActionConfirmDomain,
    ) : CorrespondenceFlowState()

    object Dismissed : CorrespondenceFlowState()

    object Cleared : CorrespondenceFlowState()

    object Completed : CorrespondenceFlowState()
}
