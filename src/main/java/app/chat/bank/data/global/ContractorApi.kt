/*
 * Declares the Retrofit call that checks a contractor by INN for green, yellow or red statements.
 * The caller passes a millisecond timestamp as the _ts query parameter.
 */
package app.chat.bank.data.global

import app.chat.bank.data.global.dto.ContractorStatementsApiModel
import app.chat.bank.data.global.dto.DataResponse
import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ContractorApi {
    // Проверка контрагента на зеленые/желтые/красные выписки
    @GET("ib.php?do=checkCA")
    fun checkContractor(
        @Query("inn") contractorInn: String,
        @Query("_ts") openMs: Long
    ): Single<ApiResponse<DataResponse<ContractorStatementsApiModel>>>
}
