/*
 * Adapts DraftRepository and DraftsRepositoryImpl to PaymentOrdersStrategy. The list pages through
 * DraftsPagingSource over repo. Details, the sign list, the two cancel calls and the PDF download
 * forward straight to remote. signOrders and submitOrders are not overridden, so they fall back to
 * the interface defaults and emit NotImplementedError. Only the two injected sources are held, so
 * the calls need no particular order.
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
import app.chat.bank.features.payment_missions.drafts.data.DraftsRepositoryImpl
import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.models.action.FormStateResponse

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import okhttp3.ResponseBody

class PaymentOrdersBankStrategy(
    private val remote: DraftRepository,
    private val repo: DraftsRepositoryImpl
) : PaymentOrdersStrategy {

    override fun loadDraftDetails(orderId: String, accountNumber: String): Single<DraftDetailsModel> {
        // getDocument takes the account number first, which is the reverse of this method's own
        // parameter order.
        return remote.getDocument(accountNumber, orderId)
    }

    override fun pagedOrders(draftParams: DraftParams): Observable<PagingData<DraftInfoBase>> {
        // With pageSize 100, the Paging library's default initial load is three pages, or 300
        // items.
        val pagingConfig = PagingConfig(pageSize = 100)
        // The Pager is built once per pagedOrders call and shared by every subscription to the
        // result. The factory makes a new DraftsPagingSource with the same draftParams on each
        // invalidation, so different params need a new pagedOrders call.
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = { DraftsPagingSource(draftParams, repo) }
        )
        // cachedIn lets the emitted data be collected again with the pages already loaded instead
        // of reloading from the first page; its scope ends with the subscription.
        return Observable.defer {
            val scope = CoroutineScope(Dispatchers.IO)
            pager.observable
                .cachedIn(scope)
                .doFinally { scope.cancel() }
        }
    }

    override fun loadSignList(accountNumber: String, orderId: String): Single<SignListModel> {
        return remote.getSignList(
            accountNumber,
            orderId
        )
    }

    override fun loadSignStatus(
        accountNumber: String,
        ids: List<String>
    ): Single<FormStateResponse> {
        // Raw counterpart of confirmOrders below: it takes the same account and ids but returns
        // FormStateResponse instead of ActionConfirmDomain.
        return remote.cancelBankPaymentsRaw(
            accountNumber,
            ids
        )
    }

    override fun confirmOrders(
        accountNumber: String,
        ids: List<String>
    ): Single<ActionConfirmDomain> {
        return remote.cancelBankPayments(
            accountNumber,
            ids
        )
    }

    override fun downloadOrderFile(accountNumber: String, orderId: String): Single<ResponseBody> {
        // 2 is passed here, while the draft strategy passes 0 and the sign strategy passes 1.
        return remote.getDocumentPdf(accountNumber, 2, orderId)
    }
}
