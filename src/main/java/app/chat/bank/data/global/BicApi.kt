/*
 * Declares the Retrofit call that looks up bank details by BIC and returns one wrapped response.
 */
package app.chat.bank.data.global

import app.chat.bank.data.global.dto.BicApiModel
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BicApi {
    @GET("ib.php?do=getBic")
    fun getBic(@Query("bic") bic: String): Single<ApiResponse<BicApiModel>>
}
