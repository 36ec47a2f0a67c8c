/*
 * Builds the unsigned send request from values gathered in CorrespondenceFlow, which must already
 * hold an account, a department and a message before send is called.
 */
package app.chat.bank.correspondence.usecase

import app.chat.bank.correspondence.data.CorrespondenceRepository
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow

import io.reactivex.Observable

class CorrespondenceSender(
    private val flow: CorrespondenceFlow,
    private val repository: CorrespondenceRepository
) {
    fun send(): Observable<app.chat.bank.models.action.FormStateResponse> {
        // These checks throw Error synchronously inside send(), before any Observable exists, so
        // callers get a thrown exception rather than an onError event.
        val account = flow.account ?: throw Error("account cannot be null")
        val department = flow.department ?: throw Error("department cannot be null")
        val message = flow.message ?: throw Error("message cannot be null")
        return repository
            .sendMessage(
                account.accountName,
                department.id,
                account.accountNumber,
                message,
                flow.attachments
            )
    }
}
