/*
 * Loads one page of drafts through the service's getBankViewPage call. Apart from the endpoint, it
 * builds the same arguments as the alternate implementation.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDataApiModel
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

class DraftsRepositoryImpl(
    private val retrofitService: DraftRetrofitService,
) : DraftsRepository {
    override fun loadDrafts(
        draftParams: DraftParams,
        pageSize: Int,
        page: Int,
    ): Single<ApiResponse<PaymentOrderDataApiModel>> {
        // Null search and dates become empty strings, and dates are sent as their toString form.
        return retrofitService.getBankViewPage(
            account = draftParams.accountNumber,
            pp = pageSize,
            page = page,
            search = draftParams.search.orEmpty(),
            filter2 = draftParams.startDate?.toString().orEmpty(),
            filter3 = draftParams.endDate?.toString().orEmpty(),
        )
    }
}
