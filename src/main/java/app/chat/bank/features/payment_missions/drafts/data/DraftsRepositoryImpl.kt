package app.chat.bank.features.payment_missions.drafts.data

import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrderData
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

class DraftsRepositoryImpl(
    private val retrofitService: DraftRetrofitService,
) : DraftsRepository {
    override fun loadDrafts(
        draftParams: DraftParams,
        pageSize: Int,
        page: Int,
    ): Single<ApiResponse<PaymentOrderData>> {
        // Null search and dates are sent as empty strings, so every query parameter is always
        // present; dates use their toString form.
        return retrofitService.getBankViewPage(
            accountNumber = draftParams.accountNumber,
            pageSize = pageSize,
            offset = page,
            search = draftParams.search.orEmpty(),
            startDate = draftParams.startDate?.toString().orEmpty(),
            endDate = draftParams.endDate?.toString().orEmpty(),
        )
    }
}
