package app.chat.bank.di.data

import app.chat.bank.response.ApiResponse
import app.chat.bank.tariffs.api.model.TariffsApiModel
import io.reactivex.Single
import retrofit2.w.f_2
import retrofit2.w.t

/**
 * The do value in each path picks the server operation.
 */
interface TariffsApi {
    @f_2("ib.php?do=getOperTariffsMp")
    fun getOfferTariffs(
        @t("account") accountNumber: String
    ): Single<ApiResponse<TariffsApiModel>>

    @f_2("ib.php?do=tariffsAgree")
    fun tariffsAgree(): Single<ApiResponse<*>>
}
