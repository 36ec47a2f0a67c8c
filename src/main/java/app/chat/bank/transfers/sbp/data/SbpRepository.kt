/*
 * Wraps SbpApi so that block status replies are unwrapped and mapped to the domain enum, while
 * options pass through unchanged.
 */
package app.chat.bank.transfers.sbp.data

import app.chat.bank.models.api.sbp.limits.LimitsResponse
import app.chat.bank.response.ApiResponse
import app.chat.bank.transfers.sbp.data.mapper.BlockStatusMapper
import app.chat.bank.transfers.sbp.domain.SbpBlockStatus
import io.reactivex.Single

class SbpRepository(private val api: SbpApi) {

    /**
     * Any result other than "ok" fails the Single with the server message, and an "ok" reply with
     * null data throws a NullPointerException.
     */
    private fun <T> ApiResponse<T>.unwrap(): T {
        if (result != "ok") {
            throw Throwable(message)
        }

        return data!!
    }

    fun getBlockStatus(): Single<SbpBlockStatus> {
        return api.getBlockStatus()
            .map { it.unwrap() }
            .map { BlockStatusMapper.map(it) }
    }

    fun getOptions(): Single<LimitsResponse> {
        return api.getOptions()
    }

}
