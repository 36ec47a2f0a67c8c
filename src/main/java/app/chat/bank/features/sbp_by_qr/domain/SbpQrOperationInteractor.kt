/*
 * Passes operation lookups, the merchant list, transfer confirmation and refund requests straight
 * to OperationRepository, and adds logic only for the paged history. History comes out as an
 * RxJava Observable of PagingData from a Pager that loads pages of 10 items. Every other method
 * returns the repository's Single unchanged, so its errors and threading are the repository's own.
 */
package app.chat.bank.features.sbp_by_qr.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.observable
import app.chat.bank.data.sbp.operation.OperationPagingSource
import app.chat.bank.data.sbp.operation.OperationRepository
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.sbp_by_qr.data.model.SbpQrDataParams
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.models.action.FormStateResponse
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class SbpQrOperationInteractor(
    private val operationRepository: OperationRepository
) {

    fun getOperationInfo(operationId: Long): Single<OperationModel.OperationInfo> {
        return operationRepository.loadOperation(operationId)
    }

    fun loadOperationHistory(sbpQrDataParams: SbpQrDataParams): Observable<PagingData<OperationModel>> {
        // Each call builds a new Pager. The factory makes a fresh OperationPagingSource with the
        // same params whenever the pager needs one. cachedIn shares loaded pages between the
        // collectors of one subscription and its scope ends with that subscription.
        return Observable.defer {
            // The scope is created inside defer, not once per call. If a caller subscribes again
            // to the same returned Observable, it gets a new scope instead of one already
            // cancelled by the doFinally of an earlier subscription.
            val scope = CoroutineScope(Dispatchers.IO)
            Pager(config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { OperationPagingSource(sbpQrDataParams, operationRepository) })
                .observable.cachedIn(scope).doFinally { scope.cancel() }
        }
    }

    fun getTspModels(): Single<List<TspModel>> {
        return operationRepository.loadTspList()
    }

    /**
     * The repository takes the same values in a different order: account number first, then
     * account id and sum. Keep both signatures in step when changing either.
     */
    fun createTransfer(accountId: Int, transferSum: Float, accountNumber: String): Single<ActionConfirmDomain> {
        return operationRepository.loadActionConfirm(accountNumber, accountId, transferSum)
    }

    fun submitOperation(
        inn: String,
        accountName: String,
        operationId: String,
        formFactor: Double,
        comment: String,
        createdAt: String,
        accountNumber: String,
    ): Single<FormStateResponse> {
        // All seven values are passed by position, and five of them are Strings, so swapping two
        // of them would still compile. The order here must match sendFreeFormRefund's parameter
        // list.
        return operationRepository.sendFreeFormRefund(
            inn,
            accountName,
            operationId,
            formFactor,
            comment,
            createdAt,
            accountNumber
        )
    }

}
