/*
 * Fetches the limits for an absId from BankApiService and maps them to LimitsDomainModel.
 */
package app.chat.bank.limits.data

import app.chat.bank.api.BankApiService
import app.chat.bank.settings.domain.LimitsDomainModel
import app.chat.bank.response.checkResultToSingle
import io.reactivex.Single

class LimitsRepository(
    private val restApi: BankApiService
) {
    fun getLimits(absId: Long): Single<LimitsDomainModel> {
        return restApi.getInversePpLimits(absId)
            .checkResultToSingle()
            .map { it.toDomain() }
    }
}
