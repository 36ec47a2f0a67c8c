/*
 * Implements every PaymentOrdersStrategy operation except loadDraftDetails, which stays at the
 * interface default and emits an empty DraftDetailsModel. The list pages through
 * DraftsPagingSource over RetrofitDraftListSource, and every other call forwards to
 * DraftRepository with its arguments unchanged. Each action comes as a pair: one call returns
 * ActionConfirmDomain and its raw twin returns FormStateResponse. The signing pair is signDrafts
 * and signDraftsRaw, and the cancelling pair is cancelSignPayments and cancelSignPaymentsRaw.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.strategies

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.observable

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.drafts.data.DraftRepository
import app.chat.bank.features.payment_missions.drafts.data.DraftsPagingSource
import app.chat.bank.features.payment_missions.drafts.data.RetrofitDraftListSource
import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.models.action.FormStateResponse

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import okhttp3.ResponseBody

class PaymentOrdersSignStrategy(
    private val remote: DraftRepository,
    private val repo: RetrofitDraftListSource
) : PaymentOrdersStrategy {

    override fun pagedOrders(draftParams: DraftParams): Observable<PagingData<DraftInfoBase>> {
        // DEFAULT_PAGE_SIZE is 100, the same as the literal in the other two strategies, but
        // changing it alters only this list.
        val pagingConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE)
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = { DraftsPagingSource(draftParams, repo) }
        )
        // A new coroutine scope per subscription keeps each subscriber's cache separate. doFinally
        // cancels that scope, so the cached pages are dropped when the stream ends by completion,
        // error or dispose.
        return Observable.defer {
            val scope = CoroutineScope(Dispatchers.IO)
            pager.observable
                .cachedIn(scope)
                .doFinally { scope.cancel() }
        }
    }

    override fun loadSignList(accountNumber: String, orderId: String): Single<SignListModel> {
        // Calls the reversed sign list, where the bank strategy calls getSignList with the same
        // arguments.
        return remote.getSignListReversed(
            accountNumber,
            orderId
        )
    }

    override fun loadSignStatus(
        accountNumber: String,
        ids: List<String>
    ): Single<FormStateResponse> {
        // Raw twin of confirmOrders below: the same account and ids, but the result comes back as
        // FormStateResponse.
        return remote.cancelSignPaymentsRaw(
            accountNumber,
            ids
        )
    }

    override fun signOrders(
        accountNumber: String,
        ids: List<String>,
        commission: Double,
        isCommonCommission: Boolean
    ): Single<ActionConfirmDomain> {
        return remote.signDrafts(
            accountNumber,
            ids,
            commission,
            isCommonCommission
        )
    }

    override fun submitOrders(
        accountNumber: String,
        ids: List<String>,
        commission: Double,
        isCommonCommission: Boolean
    ): Single<FormStateResponse> {
        // Takes the same four arguments as signOrders; only the result type differs.
        return remote.signDraftsRaw(
            accountNumber,
            ids,
            commission,
            isCommonCommission
        )
    }

    override fun downloadOrderFile(accountNumber: String, orderId: String): Single<ResponseBody> {
        // 1 is passed here, while the draft strategy passes 0 and the bank strategy passes 2.
        return remote.getDocumentPdf(accountNumber, 1, orderId)
    }

    override fun confirmOrders(
        accountNumber: String,
        ids: List<String>
    ): Single<ActionConfirmDomain> {
        return remote.cancelSignPayments(
            accountNumber,
            ids
        )
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 100
    }
}
