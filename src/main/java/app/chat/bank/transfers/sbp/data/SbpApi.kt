/*
 * Declares two Retrofit GET calls to the SBP endpoints as RxJava Singles: the options with limits,
 * and the block status wrapped in ApiResponse.
 */
package app.chat.bank.transfers.sbp.data

import app.chat.bank.models.api.sbp.limits.LimitsResponse
import app.chat.bank.response.ApiResponse
import app.chat.bank.transfers.sbp.data.response.BlockStatusResponse
import io.reactivex.Single
import retrofit2.http.GET

interface SbpApi {

    @GET("ib.php?do=sbp&method=get_options")
    fun getOptions(): Single<LimitsResponse>

    @GET("ib.php?do=sbp_block_status")
    fun getBlockStatus(): Single<ApiResponse<BlockStatusResponse>>
}
