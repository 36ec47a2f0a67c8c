package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderData
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

class AlternateDraftsRepositoryImpl(
    private val retrofitService: DraftRetrofitService,
) : DraftsRepository {
    override fun loadDrafts(
        draftParams: DraftParams,
        pageSize: Int,
        page: Int,
    ): Single<ApiResponse<PaymentOrderData>> {
        // Same mapping as DraftsRepositoryImpl but against the drafts endpoint; null filters
        // become empty strings and page goes out as offset.
        return retrofitService.getDraftsPage(
            accountNumber = draftParams.accountNumber,
            pageSize = pageSize,
            offset = page,
            search = draftParams.search.orEmpty(),
            startDate = draftParams.startDate?.toString().orEmpty(),
            endDate = draftParams.endDate?.toString().orEmpty()
        )
    }
}
