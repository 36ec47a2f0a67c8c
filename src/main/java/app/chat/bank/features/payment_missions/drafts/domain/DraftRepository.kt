/*
 * Domain-side facade over the data-layer draft repository: each method forwards its arguments
 * unchanged to the remote and hands back the remote's Completable or Single as is.
 */
package app.chat.bank.features.payment_missions.drafts.domain

import app.chat.bank.response.ApiResponse
import app.chat.bank.features.payment_missions.drafts.data.DraftRepository as DataDraftRepository
import io.reactivex.Completable
import io.reactivex.Single

class DraftRepository(private val remote: DataDraftRepository) {

    fun copyDrafts(account: String, ids: List<String>, folder: String): Completable {
        return remote.copyDrafts(account, ids, folder)
    }

    fun deleteDrafts(accountNumber: String, ids: List<String>): Single<ApiResponse<Any>> {
        return remote.deleteDrafts(accountNumber, ids)
    }

    fun saveComment(
        accountNumber: String,
        id: String,
        orderId: String,
        amount: Double,
        comment: String,
        bankDoc: Boolean,
        signDoc: Boolean
    ): Completable {
        // Despite the method name, this saves the whole draft: every argument goes to the data
        // layer's saveDraft.
        return remote.saveDraft(accountNumber, id, orderId, amount, comment, bankDoc, signDoc)
    }

}
