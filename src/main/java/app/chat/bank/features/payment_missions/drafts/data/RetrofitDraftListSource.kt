/*
 * Implements DraftsRepository by loading one page from the sign-view endpoint, turning DraftParams
 * into query strings.
 */
package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderDataApiModel
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

class RetrofitDraftListSource(
    private val retrofitService: DraftRetrofitService
) : DraftsRepository {

    /**
     * A null search is sent empty. startDate and endDate are sent as their toString text, or empty
     * when null, in filter2 and filter3.
     */
    override fun loadDrafts(draftParams: DraftParams, pp: Int, page: Int): Single<ApiResponse<PaymentOrderDataApiModel>> {
        return retrofitService.getSignViewPage(
            account = draftParams.accountNumber,
            pp = pp,
            page = page,
            search = draftParams.search.orEmpty(),
            filter2 = draftParams.startDate?.toString().orEmpty(),
            filter3 = draftParams.endDate?.toString().orEmpty()
        )
    }
}
