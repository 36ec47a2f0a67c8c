/*
 * Declares the operations a payment-order list screen can run, with one implementing strategy per
 * list kind. Only pagedOrders and downloadOrderFile must be implemented. The other actions default
 * to a Single that fails with NotImplementedError, so a caller should invoke only the actions its
 * chosen strategy overrides, or else handle that error.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.strategies

import androidx.paging.PagingData

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.models.action.FormStateResponse

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

interface PaymentOrdersStrategy {

    fun pagedOrders(draftParams: DraftParams): Observable<PagingData<DraftInfoBase>>

    fun downloadOrderFile(accountNumber: String, orderId: String): Single<ResponseBody>

    fun signOrders(
        accountNumber: String,
        ids: List<String>,
        commission: Double,
        isCommonCommission: Boolean,
    ): Single<ActionConfirmDomain> {
        // The error reaches the subscriber through onError rather than being thrown at call time,
        // so it looks like any other failed request.
        return Single.error(NotImplementedError())
    }

    fun submitOrders(
        accountNumber: String,
        ids: List<String>,
        commission: Double,
        isCommonCommission: Boolean,
    ): Single<FormStateResponse> {
        return Single.error(NotImplementedError())
    }

    fun confirmOrders(
        accountNumber: String,
        ids: List<String>,
    ): Single<ActionConfirmDomain> {
        return Single.error(NotImplementedError())
    }

    /**
     * The bank and sign strategies override this, but the draft strategy does not.
     */
    fun loadSignList(accountNumber: String, orderId: String): Single<SignListModel> {
        return Single.error(NotImplementedError())
    }

    /**
     * The bank and sign strategies map this to their raw cancel calls, which pair with their
     * confirmOrders.
     */
    fun loadSignStatus(
        accountNumber: String,
        ids: List<String>,
    ): Single<FormStateResponse> {
        return Single.error(NotImplementedError())
    }

    /**
     * Unlike the other defaults, this one succeeds and emits DraftDetailsModel.createEmpty().
     */
    fun loadDraftDetails(orderId: String, accountNumber: String): Single<DraftDetailsModel> {
        return Single.just(DraftDetailsModel.createEmpty())
    }
}
