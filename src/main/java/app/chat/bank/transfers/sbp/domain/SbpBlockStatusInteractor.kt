/*
 * Passes the block status and SBP options requests straight through to SbpRepository, adding no
 * scheduling, caching or error handling.
 */
package app.chat.bank.transfers.sbp.domain

import app.chat.bank.models.api.sbp.limits.LimitsResponse
import app.chat.bank.transfers.sbp.data.SbpRepository
import io.reactivex.Single

class SbpBlockStatusInteractor(
    private val repository: SbpRepository
) {

    fun getBlockStatus(): Single<SbpBlockStatus> {
        return repository.getBlockStatus()
    }

    // получение опций СБП
    fun getOptions(): Single<LimitsResponse> {
        return repository.getOptions()
    }

}
