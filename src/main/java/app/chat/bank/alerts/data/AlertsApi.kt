/*
 * Declares the Retrofit GET endpoint that returns the alerts list inside an ApiResponse envelope.
 */
package app.chat.bank.alerts.data

import app.chat.bank.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * API для работы с оповещениями
 */
interface AlertsApi {

    @GET("ab.php?do=view&table=ib_alerts")
    fun getAlerts(): Single<ApiResponse<AlertsResponse>>
}
