/*
 * Contract for fetching one page of drafts for given filters, page size and page number as a
 * single Rx response.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDataApiModel
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

interface DraftsRepository {
    fun loadDrafts(
        draftParams: DraftParams,
        pageSize: Int,
        page: Int,
    ): Single<ApiResponse<PaymentOrderDataApiModel>>
}
