/*
 * Loads one page of drafts through the service's getDraftsPage call, turning DraftParams into call
 * arguments.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDataApiModel
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

class AlternateDraftsRepositoryImpl(
    private val retrofitService: DraftRetrofitService,
) : DraftsRepository {
    override fun loadDrafts(
        draftParams: DraftParams,
        pageSize: Int,
        page: Int,
    ): Single<ApiResponse<PaymentOrderDataApiModel>> {
        // A null search or null date is sent as an empty string; dates go in their toString form,
        // startDate as filter2 and endDate as filter3.
        return retrofitService.getDraftsPage(
            account = draftParams.accountNumber,
            pp = pageSize,
            page = page,
            search = draftParams.search.orEmpty(),
            filter2 = draftParams.startDate?.toString().orEmpty(),
            filter3 = draftParams.endDate?.toString().orEmpty()
        )
    }
}
