/*
 * Sends the flow's account, department, message and attachments through the repository's
 * attachment-carrying call and returns a confirmation object instead of a form state; otherwise it
 * follows the same steps as CorrespondenceSender.
 */
package app.chat.bank.correspondence.usecase

import app.chat.bank.correspondence.data.CorrespondenceRepository
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain

import io.reactivex.Observable

class SignedCorrespondenceSender(
    private val flow: CorrespondenceFlow,
    private val repository: CorrespondenceRepository
) {
    fun sendSigned(): Observable<ActionConfirmDomain> {
        // A missing account, department or message throws Error at call time, outside the stream;
        // attachments are passed through without any check.
        val account = flow.account ?: throw Error("account cannot be null")
        val department = flow.department ?: throw Error("department cannot be null")
        val message = flow.message ?: throw Error("message cannot be null")
        return repository
            .sendMessageWithAttachments(
                account.accountName,
                department.id,
                account.accountNumber,
                message,
                flow.attachments
            )
    }
}
