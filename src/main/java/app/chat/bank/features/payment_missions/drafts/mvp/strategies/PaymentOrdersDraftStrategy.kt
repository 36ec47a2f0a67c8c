/*
 * Backs the draft list with DraftsPagingSource over AlternateDraftsRepositoryImpl and routes
 * details, the two pay calls and the PDF download to DraftRepository. The pay actions come in a
 * pair: signOrders yields an ActionConfirmDomain and submitOrders a FormStateResponse for the same
 * ids and commission. confirmOrders, loadSignList and loadSignStatus keep the interface defaults
 * and emit NotImplementedError.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.strategies

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.observable

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.drafts.data.AlternateDraftsRepositoryImpl
import app.chat.bank.features.payment_missions.drafts.data.DraftRepository
import app.chat.bank.features.payment_missions.drafts.data.DraftsPagingSource
import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.models.action.FormStateResponse

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import okhttp3.ResponseBody

class PaymentOrdersDraftStrategy(
    private val remote: DraftRepository,
    private val repo: AlternateDraftsRepositoryImpl
) : PaymentOrdersStrategy {

    /**
     * Same paging setup as the other strategies; only the list source handed to DraftsPagingSource
     * differs.
     */
    override fun pagedOrders(draftParams: DraftParams): Observable<PagingData<DraftInfoBase>> {
        val pagingConfig = PagingConfig(pageSize = 100)
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = { DraftsPagingSource(draftParams, repo) }
        )
        // Each subscription gets a fresh IO scope for cachedIn, and doFinally cancels it on
        // completion, error or disposal, so the cached pages do not outlive the stream.
        return Observable.defer {
            val scope = CoroutineScope(Dispatchers.IO)
            pager.observable
                .cachedIn(scope)
                .doFinally { scope.cancel() }
        }
    }

    override fun loadDraftDetails(orderId: String, accountNumber: String): Single<DraftDetailsModel> {
        // Unlike the bank strategy, getDraft takes orderId first, matching this method's parameter
        // order.
        return remote.getDraft(orderId, accountNumber)
    }


    override fun signOrders(
        accountNumber: String,
        ids: List<String>,
        commission: Double,
        isCommonCommission: Boolean
    ): Single<ActionConfirmDomain> {
        // commission and isCommonCommission pass through unchanged, and nothing here checks the
        // amount or an empty ids list.
        return remote.payDrafts(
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
        return remote.payDraftsRaw(
            accountNumber,
            ids,
            commission,
            isCommonCommission
        )
    }


    override fun downloadOrderFile(accountNumber: String, orderId: String): Single<ResponseBody> {
        // 0 is passed here, while the sign strategy passes 1 and the bank strategy passes 2.
        return remote.getDocumentPdf(accountNumber, 0, orderId)
    }
}
