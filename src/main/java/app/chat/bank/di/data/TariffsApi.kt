/*
 * Retrofit endpoints on one server script, selected by its do query parameter: one fetches offered
 * tariffs for an account, and the other submits tariff agreement.
 */
package app.chat.bank.di.data

import app.chat.bank.response.ApiResponse
import app.chat.bank.tariffs.api.model.TariffsApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TariffsApi {
    @GET("ib.php?do=getOperTariffsMp")
    fun getOfferTariffs(
        @Query("account") accountNumber: String?
    ): Single<ApiResponse<TariffsApiModel>>

    @GET("ib.php?do=tariffsAgree")
    fun tariffsAgree(): Single<ApiResponse<Any>>
}
